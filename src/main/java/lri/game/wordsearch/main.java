/*
 * Runs a word-search puzzle game as an Android activity on the B4A runtime, drawing with LibGDX.
 * onCreate builds the process-wide BA on first launch, WaitForLayout polls until the layout has a
 * size, and afterFirstLayout then runs _globals and raises activity_create and activity_resume,
 * which reach the static game methods below by name. _activity_create reads the language setup and
 * adds the LibGDX surface; _lg_create loads assets, registers two screens and builds the first
 * board. Touch handlers (_ip_*) and _processuserword change _gamestatus, a small state code that
 * _screen1_render reads every frame to play sounds, draw selections and found words, and move to
 * game over. Game state lives in static fields and in fields reached through mostCurrent, so game
 * code assumes mostCurrent is set; it is cleared in onPause.
 */
package lri.game.wordsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem; lifecycle callbacks
 * mostly forward to processBA hooks and events.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front; set in onCreate and onResume and cleared in onPause, and
	 * every static game method reaches its instance fields through it.
	 */
	public static main mostCurrent;
	/**
	 * Guards initializeProcessGlobals so process globals are set up once per process, not on every
	 * activity recreation.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created only on the first onCreate; it outlives activity recreations and
	 * dispatches every event raised here.
	 */
	public static BA processBA;
	/**
	 * True until the first afterFirstLayout completes; passed to activity_create as the first-time
	 * flag.
	 */
	static boolean isFirst = true;
    /**
     * Reset to false by every onCreate and set true once WaitForLayout sees a measured layout,
     * which stops further polling.
     */
    static boolean afterFirstLayout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
	 * it is still alive and is not the new instance.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Activity-level BA, created in afterFirstLayout; onResume tests it for null to tell whether
	 * creation has already finished.
	 */
	BA activityBA;
	/**
	 * Created lazily by addMenuItem; staying null means onCreateOptionsMenu adds nothing and
	 * returns false.
	 */
	ArrayList<B4AMenuItem> menuItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation in this process: build processBA, load the event subs of this class and
        // record the display density once for all layouts.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "lri.game.wordsearch", "lri.game.wordsearch.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView, otherwise Android throws, so the title
        // bar is removed here.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the old weak activityBA so nothing uses it until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; when it returns true the runnable is also posted
        // here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    /**
     * Polls every 5 ms until the layout has a width, then pins its params to the measured size and
     * calls afterFirstLayout exactly once per creation.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout is not measured yet, so check again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				// Pins the layout params to the measured pixel size before the game code starts
				// sizing views from it.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
        }
    }
    /**
     * Creates the activity-level BA and raises globals, activity_create and activity_resume in
     * that order; _globals must run before activity_create because _activity_create calls
     * Initialize on lists that _globals creates.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lri.game.wordsearch", "lri.game.wordsearch.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from 0 for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "lri.game.wordsearch.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals before activity globals, both before the create event.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can make another instance current; resume is raised only for the
		// instance still in front.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later the options menu is rebuilt through reflection so that items
        // added during activity_create appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            } 
        }
    }
		/**
		 * Collects menu items added during creation; onCreateOptionsMenu turns them into real menu
		 * entries.
		 */
		public void addMenuItem(B4AMenuItem item) {
			if (menuItems == null)
				menuItems = new ArrayList<B4AMenuItem>();
			menuItems.add(item);
		}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar are shown in the action bar when room allows;
                    // setShowAsAction is called through reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The listener gets the event name in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
		return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class; _activity_create passes it to the HTTP job as the place where its result
     * is delivered.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Lazily cached answers to subExists for the key events; null means not yet looked up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (!(new HandleKeyDelayed().runDirectly(keyCode)))
                    return super.onKeyDown(keyCode, event);
                else
                    return true;
            }
		}
		else
			return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Hooks first; when an activity_keyup sub exists a result of true or null consumes the key
        // and only false passes it on to the default handling.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            else
                return super.onKeyUp(keyCode, event);
		}
		else
			return super.onKeyUp(keyCode, event);
	}
	/**
	 * Raises activity_keypress; true or null consumes the key, false with the back key finishes
	 * the activity, and false with any other key returns false so the caller uses default
	 * handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here static game code must not run, since it reads instance fields through
        // mostCurrent.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
		}
     @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
      /**
       * Holds the activity weakly and raises activity_resume only if that activity is still the
       * current one when the message runs.
       */
      private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
         public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != this.activity.get())
                return;
            processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	/**
	 * Raising globals runs _globals, which resets every game field to its start value.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		Object[] o;
		// only the first requested permission is reported
		if (permissions.length > 0)
			o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
		else
			o = new Object[] {"", false};
		// Raised as activity_permissionresult with the permission name and whether it was granted.
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	/**
	 * True whenever an instance is between onResume and onPause, as mostCurrent is only set in
	 * that span.
	 */
	public static boolean isAnyActivityVisible() {
		boolean vis = false;
		vis = vis | (main.mostCurrent != null);
		return vis;
	}



public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Glyph set passed to CreateFont for all four fonts in _lg_create.
 */
public static String _allletters = "";
/**
 * Set to 35 in _globals and passed as p to _showiad after each finished puzzle.
 */
public static int _adratio = 0;
/**
 * _langs, _langfiles and _langletters1 are parallel lists filled from setup.txt, so one index
 * selects a language name, file suffix and letter set.
 */
public anywheresoftware.b4a.objects.collections.List _langs = null;
public anywheresoftware.b4a.objects.collections.List _langletters1 = null;
public anywheresoftware.b4a.objects.collections.List _langletters2 = null;
public anywheresoftware.b4a.objects.collections.List _langfiles = null;
/**
 * Index into the language lists; stored in user.ini when the player applies a choice on the
 * settings screen.
 */
public static int _langselect = 0;
/**
 * Rank from the score server; -1 after a server error hides the rank label in _screen1_render.
 */
public static int _gplace = 0;
/**
 * Base score from the server, added to _score for the score shown on screen.
 */
public static int _gbasescore = 0;
public static String _gdevice = "";
/**
 * Game state codes, given 0 to 7 and 9 in _globals; _gamestatus always holds one of them.
 */
public static int _gamenewpuzzle = 0;
public static int _gamefree = 0;
public static int _gameselecting = 0;
public static int _gamefoundword = 0;
public static int _gamenotfound = 0;
public static int _gameover = 0;
public static int _gamewaiting4newgame = 0;
public static int _gameexit = 0;
public static int _gamesettings = 0;
/**
 * Points from words found since the last successful server reply; each word adds its length.
 */
public static int _score = 0;
/**
 * 100 records of found words, used from index 0 to _wno.
 */
public _tcoor[] _wcoor = null;
/**
 * Index of the last found word; -1 means none, so the drawing loop over 0 to _wno draws nothing.
 */
public static int _wno = 0;
public static int _gamestatus = 0;
public static String _letters = "";
/**
 * Marks an empty cell while words are placed; _fillgaps replaces every cell still holding it.
 */
public static String _dummychar = "";
public static int _boardsize = 0;
/**
 * _spc is the board margin and _box the cell size in pixels, both computed from the screen width
 * in _activity_create.
 */
public static int _spc = 0;
/**
 * Indexed [x][y], _boardsize by _boardsize.
 */
public _tboard[][] _gboard = null;
public anywheresoftware.b4a.objects.collections.List _dictionary = null;
public static String _wordlistfile = "";
/**
 * _words holds the candidates picked by _loadwordlist, _swords the words placed and still to find,
 * _efwords the words already found.
 */
public anywheresoftware.b4a.objects.collections.List _words = null;
public anywheresoftware.b4a.objects.collections.List _swords = null;
public anywheresoftware.b4a.objects.collections.List _efwords = null;
/**
 * Permutation of the direction codes 0 to 7, reset in _insertwords and reshuffled for every word.
 */
public static int[] _dirarr = null;
public static int _box = 0;
/**
 * Touch-down, touch-up and current drag positions in input coordinates, measured from the top of
 * the screen.
 */
public static int _tdx = 0;
public static int _tdy = 0;
public static int _tux = 0;
public static int _tuy = 0;
public static int _nowx = 0;
public static int _nowy = 0;
public static String _msgfile = "";
public anywheresoftware.b4a.objects.collections.List _messages = null;
public static int _ncolors = 0;
public anywheresoftware.b4a.libgdx.LibGDX _lgdx = null;
public anywheresoftware.b4a.libgdx.graphics.lgGL _gl = null;
public anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera _camera = null;
public anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _batch = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _surface = null;
/**
 * Start at 720 by 1134 and are replaced by the real screen size in _activity_create; the camera
 * uses them as world size.
 */
public static float _swidth = 0f;
public static float _sheight = 0f;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _bgimage1 = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _bgimage2 = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _isettings = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _button = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _bprev = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _bnext = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture[] _dline = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture[] _hcircle = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _circles = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _lines = null;
public anywheresoftware.b4a.libgdx.graphics.lgBitmapFont _puzzlefont = null;
public anywheresoftware.b4a.libgdx.graphics.lgBitmapFont _textfont30 = null;
public anywheresoftware.b4a.libgdx.graphics.lgBitmapFont _textfont40 = null;
public anywheresoftware.b4a.libgdx.graphics.lgBitmapFont _scorefont = null;
public anywheresoftware.b4a.libgdx.input.lgInputProcessor _lgdx_ip = null;
public anywheresoftware.b4a.libgdx.audio.lgMusic _syes = null;
public anywheresoftware.b4a.libgdx.audio.lgMusic _sno = null;
public anywheresoftware.b4a.libgdx.audio.lgMusic _sgameover = null;
/**
 * Floating "+n" score text: position, text, whether it is shown, and its fading alpha.
 */
public static int _anix = 0;
public static int _aniy = 0;
public static String _anitext = "";
public static boolean _animate = false;
public static float _alpha = 0f;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * 0 while the puzzle screen is shown, 1 while the language screen is shown.
 */
public static int _lastscreen = 0;
public anywheresoftware.b4a.libgdx.lgScreenManager _lgsm = null;
public anywheresoftware.b4a.libgdx.lgScreenManager.lgScreen[] _screen = null;
ActivityWrapper _activity;
public anywheresoftware.b4a.samples.httputils2.httpjob _wconn = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public starter _starter = null;
/**
 * One found word: start and end cells, letter count and a colour index into _circles and _lines.
 */
public static class _tcoor{
public boolean IsInitialized;
public int x1;
public int y1;
public int x2;
public int y2;
public int w;
public int color;
public void Initialize() {
IsInitialized = true;
x1 = 0;
y1 = 0;
x2 = 0;
y2 = 0;
w = 0;
color = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
/**
 * One board cell: its letter and the screen point where that letter is drawn, set when the letter
 * is placed.
 */
public static class _tboard{
public boolean IsInitialized;
public int scrX;
public int scrY;
public String Ch;
public void Initialize() {
IsInitialized = true;
scrX = 0;
scrY = 0;
Ch = "";
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
/**
 * Reads the language list, chooses a language, loads an interstitial ad, asks the score server for
 * base score and rank, derives board metrics from the screen width and adds the LibGDX view whose
 * create event builds the first puzzle.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _temp = null;
mostCurrent._langletters1.Initialize();
mostCurrent._langletters2.Initialize();
mostCurrent._langfiles.Initialize();
mostCurrent._langs.Initialize();
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp.Initialize();
// setup.txt holds three lines per language: name, file suffix, letters
_temp = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text/setup.txt");
{
final int step8 = 1;
// Three lines per language; with 7 lines the limit is 7/3-1 = 1.33, truncated to 1, so two
// languages are read and the leftover line is ignored.
final int limit8 = (int) (_temp.getSize()/(double)3-1);
for (_i = 0 ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
mostCurrent._langs.Add(_temp.Get((int) (_i*3)));
mostCurrent._langfiles.Add(_temp.Get((int) (_i*3+1)));
mostCurrent._langletters1.Add(_temp.Get((int) (_i*3+2)));
 }
};
// user.ini holds the index written when Apply is pressed on the language screen; it is parsed as a
// number and truncated to int.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.ini")) { 
_langselect = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.ini")));
 }else {
// With no saved choice the device language code is looked up among the file suffixes, falling back
// to the first language when there is no match.
_langselect = mostCurrent._langfiles.IndexOf(_getdefaultlanguage());
if (_langselect==-1) { 
_langselect = (int) (0);};
 };
mostCurrent._iad.Initialize(processBA,"IAD","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
// An ad is loaded now so one can be ready when the first puzzle ends; _iad_adclosed loads the
// next.
mostCurrent._iad.LoadAd();
// Must run before _lg_create, which needs _letters and _wordlistfile for the first board.
_setlanguage();
_gdevice = _getdeviceid();
mostCurrent._wconn._initialize(processBA,"wConn",getObject());
// Sends the device id with a score of 0; _jobdone reads the reply and sets _gbasescore and
// _gplace.
mostCurrent._wconn._download2("http://scores.example/bilgi/wsp2.php",new String[]{"d",_gdevice,"s","wsp2","p",BA.NumberToString(0)});
_swidth = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_sheight = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// For a width of 720, _spc = 720/13 = 55.38, truncated to 55, and _box = (720-55)/11 = 60.45,
// truncated to 60.
_spc = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)(_boardsize+2));
_box = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_spc)/(double)_boardsize);
// Event prefix LG routes the surface callbacks to _lg_create and the other _lg_ methods.
mostCurrent._surface = mostCurrent._lgdx.InitializeView(mostCurrent.activityBA,"LG");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._surface.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// LibGDX is paused only after it has been initialized.
if (mostCurrent._lgdx.IsInitialized()) { 
mostCurrent._lgdx.Pause();};
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._lgdx.IsInitialized()) { 
mostCurrent._lgdx.Resume();};
return "";
}
/**
 * Collects up to _w letters from (_x,_y), stepping in direction _dir; once a step leaves the board
 * no more letters are added, so the result is shorter than _w. From (9,0) with _w=4 and direction
 * 0 it reads (9,0) and (10,0), then x reaches 11 and it returns two letters.
 */
public static String  _boardletters(int _x,int _y,int _w,int _dir) throws Exception{
String _res = "";
int _i = 0;
boolean _breaking = false;
_res = "";
_i = 0;
_breaking = false;
// directions: 0 right, 1 left, 2 down, 3 up, 4-7 diagonals
{
final int step4 = 1;
final int limit4 = (int) (_w-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// The flag is never cleared, so every letter after the board edge is skipped.
if (_x<0 || _y<0) { 
_breaking = anywheresoftware.b4a.keywords.Common.True;};
if (_x>_boardsize-1 || _y>_boardsize-1) { 
_breaking = anywheresoftware.b4a.keywords.Common.True;};
if (_breaking==anywheresoftware.b4a.keywords.Common.False) { 
_res = _res+mostCurrent._gboard[_x][_y].Ch;
if (_dir==0 || _dir==4 || _dir==7) { 
_x = (int) (_x+1);};
if (_dir==1 || _dir==5 || _dir==6) { 
_x = (int) (_x-1);};
if (_dir==2 || _dir==4 || _dir==5) { 
_y = (int) (_y+1);};
if (_dir==3 || _dir==7 || _dir==6) { 
_y = (int) (_y-1);};
 };
 }
};
if (true) return _res;
return "";
}
/**
 * Empties every cell, places the words and only then fills the rest, since _fillgaps overwrites
 * exactly the cells still holding _dummychar.
 */
public static String  _clearboard() throws Exception{
int _i = 0;
int _j = 0;
{
final int step2 = 1;
final int limit2 = (int) (_boardsize-1);
for (_j = 0 ; (step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2); _j = ((int)(0 + _j + step2)) ) {
{
final int step3 = 1;
final int limit3 = (int) (_boardsize-1);
for (_i = 0 ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
mostCurrent._gboard[_i][_j].Ch = _dummychar;
 }
};
 }
};
_insertwords();
_fillgaps();
_gamestatus = _gamefree;
return "";
}
/**
 * Clamps a cell index into 0 to _boardsize-1; with a board of 11, -2 becomes 0 and 14 becomes 10.
 */
public static int  _correctxy(int _k) throws Exception{
int _q = 0;
_q = 0;
_q = _k;
if (_q<0) { 
_q = (int) (0);};
if (_q>_boardsize-1) { 
_q = (int) (_boardsize-1);};
if (true) return _q;
return 0;
}
/**
 * Puts a random letter of the current language into every empty cell and sets its drawing
 * position.
 */
public static String  _fillgaps() throws Exception{
int _i = 0;
int _j = 0;
{
final int step2 = 1;
final int limit2 = (int) (_boardsize-1);
for (_j = 0 ; (step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2); _j = ((int)(0 + _j + step2)) ) {
{
final int step3 = 1;
final int limit3 = (int) (_boardsize-1);
for (_i = 0 ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if ((mostCurrent._gboard[_i][_j].Ch).equals(_dummychar)) { 
// Rnd with upper bound _letters.length() yields an index from 0 to length-1.
mostCurrent._gboard[_i][_j].Ch = BA.ObjectToString(_letters.charAt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_letters.length())));
// With _spc 55 and _box 60, column 2 gets 27.5+120 = 147.5, truncated to 147; rows count downward
// from 94% of the height.
mostCurrent._gboard[_i][_j].scrX = (int) (_spc/(double)2+_box*_i);
mostCurrent._gboard[_i][_j].scrY = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA)-_spc/(double)2-_box*_j);
 };
 }
};
 }
};
return "";
}
public static int  _getapiversion() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reads Build.VERSION.SDK_INT through reflection.
if (true) return (int)(BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")));
return 0;
}
public static String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _l = null;
_l = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Calls Locale.getDefault() and returns its two-letter language code, which _activity_create
// matches against the file suffixes.
_l.Target = _l.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) return BA.ObjectToString(_l.RunMethod("getLanguage"));
return "";
}
/**
 * Before Gingerbread the android_id setting is used; later the Build.SERIAL field, falling back to
 * android_id when it reads unknown. The result is sent as parameter d with score requests.
 */
public static String  _getdeviceid() throws Exception{
String _id = "";
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_id = "";
_p = new anywheresoftware.b4a.phone.Phone();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
if (_getapiversion()<Build.VERSION_CODES.GINGERBREAD) { 
_id = _p.GetSettings("android_id");}
else {
_id = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
if ((_id.toLowerCase()).equals("unknown")) { 
_id = _p.GetSettings("android_id");};
 };
if (true) return _id;
return "";
}
/**
 * Scans the message lines for the first that starts with key _f followed by "="; if none matches
 * the result is empty. For a line "wordsleft=@ left" and _p "5" it returns "5 left". The scan runs
 * for every call, several times per frame.
 */
public static String  _getmsg(String _f,String _p) throws Exception{
int _i = 0;
String _t = "";
String _res = "";
_i = 0;
_t = "";
_res = "";
_res = "";
// messages are "key=text" lines; "@" in the text is replaced by the parameter
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._messages.getSize()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_t = BA.ObjectToString(mostCurrent._messages.Get(_i));
if (_t.startsWith(_f+"=")) { 
_res = _t.substring((int) (_f.length()+1),_t.length());
if (true) break;
 };
 }
};
_res = _res.replace("@",_p);
if (true) return _res;
return "";
}
public static String  _globals() throws Exception{
// Sets every game field to its start value; state code 8 is not assigned.
_allletters = "A\u00c4\u00c0\u00c2BC\u00c7DE\u018f\u00c8\u00c9\u00ca\u00cbFG\u011eHI\u00ce\u00cf\u0130JKLMNO\u00d4\u00d6PQRS\u015eTU\u00d9\u00db\u00dcVWXY\u0178Z\u0152\u00dfa\u00e0\u00e2\u00e4bc\u00e7de\u00e8\u00e9\u00ea\u00eb\u0259fg\u011fh\u0131\u00ee\u00efijklmno\u00f4\u00f6pqrs\u015ftu\u00f9\u00fb\u00fcvwxy\u00ffz\u0153\u00df0123456789.:!,+?";
_adratio = (int) (35);
mostCurrent._langs = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._langletters1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._langletters2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._langfiles = new anywheresoftware.b4a.objects.collections.List();
_langselect = 0;
_gplace = 0;
_gbasescore = 0;
_gdevice = "";
_gamenewpuzzle = (int) (0);
_gamefree = (int) (1);
_gameselecting = (int) (2);
_gamefoundword = (int) (3);
_gamenotfound = (int) (4);
_gameover = (int) (5);
_gamewaiting4newgame = (int) (6);
_gameexit = (int) (7);
_gamesettings = (int) (9);
mostCurrent._wconn = new anywheresoftware.b4a.samples.httputils2.httpjob();
_score = 0;
// 100 records are created up front; _insertwords places at most 87 words, so _wno stays below 100.
mostCurrent._wcoor = new _tcoor[(int) (100)];
{
int d0 = mostCurrent._wcoor.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._wcoor[i0] = new _tcoor();
}
}
;
_wno = 0;
_gamestatus = 0;
_letters = "";
_dummychar = ".";
// 11 by 11 board; _boardsize also fixes the word count in _loadwordlist and the longest word
// allowed.
_boardsize = (int) (11);
mostCurrent._gboard = new _tboard[_boardsize][];
{
int d0 = mostCurrent._gboard.length;
int d1 = _boardsize;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._gboard[i0] = new _tboard[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._gboard[i0][i1] = new _tboard();
}
}
}
;
_spc = 0;
mostCurrent._dictionary = new anywheresoftware.b4a.objects.collections.List();
_wordlistfile = "";
mostCurrent._words = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._swords = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._efwords = new anywheresoftware.b4a.objects.collections.List();
_dirarr = new int[(int) (8)];
_box = 0;
_tdx = 0;
_tdy = 0;
_tux = 0;
_tuy = 0;
_nowx = 0;
_nowy = 0;
_msgfile = "";
mostCurrent._messages = new anywheresoftware.b4a.objects.collections.List();
// Six colours: colour 0 draws the live selection, colours 1 to 5 draw found words.
_ncolors = (int) (6);
mostCurrent._lgdx = new anywheresoftware.b4a.libgdx.LibGDX();
mostCurrent._gl = new anywheresoftware.b4a.libgdx.graphics.lgGL();
mostCurrent._camera = new anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera();
mostCurrent._batch = new anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch();
mostCurrent._surface = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_swidth = (float) (720);
_sheight = (float) (1134);
mostCurrent._bgimage1 = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._bgimage2 = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._isettings = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._button = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._bprev = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._bnext = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
// Texture and region arrays, one entry per colour, loaded in _lg_create.
mostCurrent._dline = new anywheresoftware.b4a.libgdx.graphics.lgTexture[_ncolors];
{
int d0 = mostCurrent._dline.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._dline[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
}
}
;
mostCurrent._hcircle = new anywheresoftware.b4a.libgdx.graphics.lgTexture[_ncolors];
{
int d0 = mostCurrent._hcircle.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._hcircle[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
}
}
;
mostCurrent._circles = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[_ncolors];
{
int d0 = mostCurrent._circles.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._circles[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
}
}
;
mostCurrent._lines = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[_ncolors];
{
int d0 = mostCurrent._lines.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lines[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
}
}
;
mostCurrent._puzzlefont = new anywheresoftware.b4a.libgdx.graphics.lgBitmapFont();
mostCurrent._textfont30 = new anywheresoftware.b4a.libgdx.graphics.lgBitmapFont();
mostCurrent._textfont40 = new anywheresoftware.b4a.libgdx.graphics.lgBitmapFont();
mostCurrent._scorefont = new anywheresoftware.b4a.libgdx.graphics.lgBitmapFont();
mostCurrent._lgdx_ip = new anywheresoftware.b4a.libgdx.input.lgInputProcessor();
mostCurrent._syes = new anywheresoftware.b4a.libgdx.audio.lgMusic();
mostCurrent._sno = new anywheresoftware.b4a.libgdx.audio.lgMusic();
mostCurrent._sgameover = new anywheresoftware.b4a.libgdx.audio.lgMusic();
_anix = 0;
_aniy = 0;
_anitext = "";
_animate = false;
_alpha = 0f;
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
_lastscreen = 0;
mostCurrent._lgsm = new anywheresoftware.b4a.libgdx.lgScreenManager();
// Two screen slots filled in _lg_create: index 0 is the puzzle, index 1 the language chooser.
mostCurrent._screen = new anywheresoftware.b4a.libgdx.lgScreenManager.lgScreen[(int) (2)];
{
int d0 = mostCurrent._screen.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._screen[i0] = new anywheresoftware.b4a.libgdx.lgScreenManager.lgScreen();
}
}
;
return "";
}
public static String  _iad_adclosed() throws Exception{
// Loads the next interstitial once the current one is closed, so _showiad can find one ready.
mostCurrent._iad.LoadAd();
return "";
}
/**
 * True when the run of _w.length() cells from the start in direction _di lies fully on the board
 * and every cell is empty or already holds the same letter. "CAT" over ".A." passes; over ".O." it
 * fails; a run cut short at the edge fails.
 */
public static boolean  _ifavail(int _startx,int _starty,String _w,int _di) throws Exception{
String _l = "";
int _i = 0;
boolean _res = false;
_l = "";
_i = 0;
_res = false;
_res = anywheresoftware.b4a.keywords.Common.True;
_l = _boardletters(_startx,_starty,_w.length(),_di);
if (_l.length()==_w.length()) { 
{
final int step5 = 1;
final int limit5 = (int) (_w.length()-1);
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
if (_l.charAt(_i)!=BA.ObjectToChar(_dummychar) && _l.charAt(_i)!=_w.charAt(_i)) { 
_res = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 }else {
_res = anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return _res;
return false;
}
/**
 * False whenever _ifavail is false; otherwise true only if some cell of the run already holds a
 * matching letter, so the word would share letters with one placed earlier.
 */
public static boolean  _ifintersecting(int _startx,int _starty,String _w,int _di) throws Exception{
String _l = "";
int _i = 0;
boolean _res = false;
_l = "";
_i = 0;
_res = false;
_res = _ifavail(_startx,_starty,_w,_di);
if (_res) { 
_l = _boardletters(_startx,_starty,_w.length(),_di);
if (_l.length()==_w.length()) { 
// the word fits; it only intersects if at least one cell is already filled
_res = anywheresoftware.b4a.keywords.Common.False;
{
final int step6 = 1;
final int limit6 = (int) (_w.length()-1);
for (_i = 0 ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
if (_l.charAt(_i)!=BA.ObjectToChar(_dummychar)) { 
_res = anywheresoftware.b4a.keywords.Common.True;};
 }
};
 };
 };
if (true) return _res;
return false;
}
/**
 * Places one word: first it searches every cell and all eight directions for a spot that crosses
 * placed letters, then falls back to random free spots; a placed word is written to the board with
 * its screen positions and added to _swords.
 */
public static String  _insertword(String _w,int _index) throws Exception{
int _n = 0;
int _startx = 0;
int _starty = 0;
int _maxn = 0;
int _direction = 0;
boolean _res = false;
int _i = 0;
int _j = 0;
int _k = 0;
int _k1 = 0;
int _k2 = 0;
char _t = '\0';
// Offset of the last letter from the first.
_maxn = (int) (_w.length()-1);
_direction = (int) (-1);
// Shuffling the directions changes which placement the scan below keeps.
_mixdirarray();
// prefer a position where the word crosses letters already on the board
{
final int step7 = 1;
final int limit7 = (int) (_boardsize-1);
for (_i = 0 ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
{
final int step8 = 1;
final int limit8 = (int) (_boardsize-1);
for (_j = 0 ; (step8 > 0 && _j <= limit8) || (step8 < 0 && _j >= limit8); _j = ((int)(0 + _j + step8)) ) {
{
final int step9 = 1;
final int limit9 = (int) (7);
for (_k = 0 ; (step9 > 0 && _k <= limit9) || (step9 < 0 && _k >= limit9); _k = ((int)(0 + _k + step9)) ) {
// The scan never stops early, so the last matching spot wins: the highest x, then the highest y,
// then the latest direction in _dirarr.
if (_ifintersecting(_i,_j,_w,_dirarr[_k])==anywheresoftware.b4a.keywords.Common.True) { 
_direction = _dirarr[_k];
_startx = _i;
_starty = _j;
 };
 }
};
 }
};
 }
};
if (_direction==-1) { 
_n = (int) (0);
// otherwise try random free positions a limited number of times
while (!(_res==anywheresoftware.b4a.keywords.Common.True || _n>=_boardsize)) {
// The word at index 1, the first one inserted, is always placed left to right.
if (_index==1) { 
_direction = (int) (0);}
else {
_direction = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8));};
if (_direction==0 || _direction==4 || _direction==7) { 
// Rnd excludes its upper bound: for a 5-letter word on the 11-cell board, start x ranges over 0 to
// 5, so the last letter is at most at x=9.
_startx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_boardsize-1-_maxn));};
if (_direction==1 || _direction==5 || _direction==6) { 
// Leftward words start at x from _maxn to 10, so the last letter lands at x 0 or more.
_startx = anywheresoftware.b4a.keywords.Common.Rnd(_maxn,_boardsize);};
if (_direction==2 || _direction==5 || _direction==4) { 
_starty = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_boardsize-1-_maxn));};
if (_direction==3 || _direction==6 || _direction==7) { 
_starty = anywheresoftware.b4a.keywords.Common.Rnd(_maxn,_boardsize);};
// For straight horizontal or vertical words the other coordinate may be any row or column.
if (_direction==0 || _direction==1) { 
_starty = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_boardsize);};
if (_direction==2 || _direction==3) { 
_startx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_boardsize);};
// The board edge is already respected by the chosen start; this call checks for clashes with
// letters placed earlier.
_res = _ifavail(_startx,_starty,_w,_direction);
_n = (int) (_n+1);
 }
;
 }else {
_n = (int) (0);
 };
// n stays 0 after a successful crossing search; after the random search a word is written only
// when n is still below _boardsize. Words not written are left out of _swords and do not appear in
// the puzzle.
if (_n<_boardsize) { 
_k1 = (int) (0);
_k2 = (int) (0);
{
final int step28 = 1;
final int limit28 = _maxn;
for (_k = 0 ; (step28 > 0 && _k <= limit28) || (step28 < 0 && _k >= limit28); _k = ((int)(0 + _k + step28)) ) {
_t = _w.charAt(_k);
// Letters are written with the same steps per direction as _boardletters reads them.
mostCurrent._gboard[(int) (_startx+_k1)][(int) (_starty+_k2)].Ch = BA.ObjectToString(_t);
mostCurrent._gboard[(int) (_startx+_k1)][(int) (_starty+_k2)].scrX = (int) (_spc/(double)2+(_startx+_k1)*_box);
mostCurrent._gboard[(int) (_startx+_k1)][(int) (_starty+_k2)].scrY = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA)-_spc/(double)2-(_starty+_k2)*_box);
if (_direction==0 || _direction==4 || _direction==7) { 
_k1 = (int) (_k1+1);};
if (_direction==1 || _direction==5 || _direction==6) { 
_k1 = (int) (_k1-1);};
if (_direction==2 || _direction==4 || _direction==5) { 
_k2 = (int) (_k2+1);};
if (_direction==3 || _direction==7 || _direction==6) { 
_k2 = (int) (_k2-1);};
 }
};
// _swords receives only placed words, so the list shown to the player and the game-over count
// match the board.
mostCurrent._swords.Add((Object)(_w));
 };
return "";
}
/**
 * Resets the direction array to 0 to 7, inserts every chosen word from index 1 on (index 0 is
 * never placed) and sorts the words to find for display.
 */
public static String  _insertwords() throws Exception{
int _i = 0;
int _w = 0;
_i = 0;
_w = 0;
{
final int step3 = 1;
final int limit3 = (int) (7);
for (_i = 0 ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_dirarr[_i] = _i;
 }
};
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._words.getSize()-1);
for (_w = (int) (1) ; (step5 > 0 && _w <= limit5) || (step5 < 0 && _w >= limit5); _w = ((int)(0 + _w + step5)) ) {
_insertword(BA.ObjectToString(mostCurrent._words.Get(_w)).trim(),_w);
 }
};
mostCurrent._swords.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Back on the puzzle screen requests exit, which _screen1_render carries out on its next frame;
 * back on the language screen returns to the puzzle without applying the choice. Returning true
 * marks the key as handled.
 */
public static boolean  _ip_keyup(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_lastscreen==0) { 
_gamestatus = _gameexit;}
else if (_lastscreen==1) { 
_lastscreen = (int) (0);
_gamestatus = _gamefree;
mostCurrent._lgsm.setCurrentScreen(mostCurrent._screen[_lastscreen]);
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Only the puzzle screen records where a drag starts.
 */
public static boolean  _ip_touchdown(int _x,int _y,int _pointer) throws Exception{
if (_lastscreen==0) { 
_tdx = _x;
_tdy = _y;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * While the puzzle is free or being selected, each drag point is stored and the state becomes
 * selecting, which makes _screen1_render draw the live selection.
 */
public static boolean  _ip_touchdragged(int _x,int _y,int _pointer) throws Exception{
if (_lastscreen==0) { 
if (_gamestatus==_gamefree || _gamestatus==_gameselecting) { 
_nowx = _x;
_nowy = _y;
_gamestatus = _gameselecting;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Handles the end of a touch: the settings icon, checking a selected word, the yes and no buttons
 * after a puzzle, and the buttons on the language screen.
 */
public static boolean  _ip_touchup(int _x,int _y,int _pointer) throws Exception{
_tux = _x;
_tuy = _y;
if (_lastscreen==0) { 
// settings icon in the top right corner
if (_tux>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA) && _tuy<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)) { 
_lastscreen = (int) (1);
_gamestatus = _gamesettings;
mostCurrent._lgsm.setCurrentScreen(mostCurrent._screen[(int) (1)]);
 };
if (_gamestatus!=_gameover && _gamestatus!=_gamewaiting4newgame && _gamestatus!=_gamenewpuzzle) { 
// Checks the letters between the touch-down and touch-up cells against the words still to find.
_processuserword((float) (_tdx),(float) (_tdy),(float) (_tux),(float) (_tuy));
 }else {
// The yes button is drawn from 5% to 13% of the height measured from the bottom, which is 87% to
// 95% measured from the top as here; it loads new words and builds a new board.
if (_tux>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA) && _tux<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA) && _tuy<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA) && _tuy>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA)) { 
_gamestatus = _gamenewpuzzle;
_wno = (int) (-1);
_loadwordlist();
_clearboard();
 };
// The no button, drawn at 60% to 90% of the width, requests exit.
if (_tux>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA) && _tux<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA) && _tuy<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA) && _tuy>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA)) { 
_gamestatus = _gameexit;
 };
 };
 };
// Because _lastscreen may have just become 1 above, this block also runs for the same touch; the
// settings icon lies right of 90% of the width, outside every region checked here, so nothing more
// happens.
if (_lastscreen==1) { 
// Apply: saves the language index to user.ini, returns to the puzzle screen and starts a new
// puzzle with the new word list.
if (_tux>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA) && _tux<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA) && _tuy>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA) && _tuy<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.ini",BA.NumberToString(_langselect));
_lastscreen = (int) (0);
mostCurrent._lgsm.setCurrentScreen(mostCurrent._screen[(int) (0)]);
_gamestatus = _gamenewpuzzle;
_wno = (int) (-1);
_loadwordlist();
_clearboard();
 };
if (_tux>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA) && _tux<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA) && _tuy>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA) && _tuy<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)) { 
// Previous language, wrapping from the first to the last; _setlanguage reloads the messages at
// once, but the board is only rebuilt on Apply.
_langselect = (int) (_langselect-1);
if (_langselect==-1) { 
_langselect = (int) (mostCurrent._langs.getSize()-1);};
_setlanguage();
 };
if (_tux>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA) && _tux<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA) && _tuy>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA) && _tuy<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)) { 
// Next language, wrapping from the last back to index 0.
_langselect = (int) (_langselect+1);
if (_langselect==mostCurrent._langs.getSize()) { 
_langselect = (int) (0);};
_setlanguage();
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Runs when the score request finishes; on success with a reply starting "OK:" it stores base
 * score and rank, otherwise it shows an error toast, and the job is released in every case.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _j) throws Exception{
String _r = "";
int _i = 0;
_r = "";
_i = 0;
if (_j._success) { 
_r = _j._getstring();
// the server answers "OK:<base score>|<rank>"
if (_r.startsWith("OK:")) { 
// For "OK:120|7" this leaves "120|7", the bar sits at index 3, base score becomes 120 and rank 7.
_r = _r.substring((int) (3));
_i = _r.indexOf("|");
_gbasescore = (int) (Double.parseDouble(_r.substring((int) (0),_i)));
_gplace = (int) (Double.parseDouble(_r.substring((int) (_i+1))));
// _score restarts at 0, so the score on screen becomes the server's base score alone.
_score = (int) (0);
 }else {
// -1 hides the rank label until a later request succeeds.
_gplace = (int) (-1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Error: Server error or you need to login first.",anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Error: "+_j._errormessage,anywheresoftware.b4a.keywords.Common.True);
 };
_j._release();
return "";
}
/**
 * Runs when the LibGDX surface is created: loads images, the per-colour line and circle textures,
 * the four fonts, sounds and input handling, registers both screens, and builds the first puzzle.
 */
public static String  _lg_create() throws Exception{
int _i = 0;
anywheresoftware.b4a.libgdx.utils.lgFontGenerator _g = null;
mostCurrent._bgimage1.InitializeWithFile(mostCurrent._lgdx.Files().internal("images/bg.jpg"));
mostCurrent._bgimage2.InitializeWithFile(mostCurrent._lgdx.Files().internal("images/bg2.jpg"));
mostCurrent._isettings.InitializeWithFile(mostCurrent._lgdx.Files().internal("images/settings.png"));
mostCurrent._button.InitializeWithFile(mostCurrent._lgdx.Files().internal("images/button.png"));
mostCurrent._bprev.InitializeWithFile(mostCurrent._lgdx.Files().internal("images/prev.jpg"));
mostCurrent._bnext.InitializeWithFile(mostCurrent._lgdx.Files().internal("images/next.jpg"));
_i = 0;
{
final int step10 = 1;
final int limit10 = (int) (_ncolors-1);
for (_i = 0 ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
// Colour i uses images dir<i>.png for lines and circle<i>.png for end caps, for i from 0 to 5.
mostCurrent._dline[_i].InitializeWithFile(mostCurrent._lgdx.Files().internal("images/dir"+BA.NumberToString(_i)+".png"));
mostCurrent._lines[_i].InitializeWithTexture(mostCurrent._dline[_i]);
mostCurrent._hcircle[_i].InitializeWithFile(mostCurrent._lgdx.Files().internal("images/circle"+BA.NumberToString(_i)+".png"));
mostCurrent._circles[_i].InitializeWithTexture(mostCurrent._hcircle[_i]);
 }
};
_g = new anywheresoftware.b4a.libgdx.utils.lgFontGenerator();
mostCurrent._puzzlefont = _g.CreateFont("fonts/Roboto-Bold.ttf",(int) (50),_allletters);
mostCurrent._textfont30 = _g.CreateFont("fonts/Roboto-Bold.ttf",(int) (30),_allletters);
mostCurrent._textfont40 = _g.CreateFont("fonts/Roboto-Bold.ttf",(int) (40),_allletters);
mostCurrent._scorefont = _g.CreateFont("fonts/odstemplikBold.otf",(int) (45),_allletters);
// Prefix IP routes touches and keys to the _ip_ methods.
mostCurrent._lgdx_ip.Initialize(processBA,"IP");
mostCurrent._syes = mostCurrent._lgdx.Audio().NewMusic(processBA,"audio/found.mp3","audio");
mostCurrent._sno = mostCurrent._lgdx.Audio().NewMusic(processBA,"audio/fail.mp3","audio");
mostCurrent._sgameover = mostCurrent._lgdx.Audio().NewMusic(processBA,"audio/gameover.mp3","audio");
// The back key goes to LibGDX, so it arrives in _ip_keyup.
mostCurrent._lgdx.Input().setCatchBackKey(anywheresoftware.b4a.keywords.Common.True);
_lastscreen = (int) (0);
mostCurrent._lgsm.Initialize(mostCurrent._lgdx);
// Prefixes Screen1 and Screen2 route render, resize, show and hide to the matching _screen1_ and
// _screen2_ methods.
mostCurrent._screen[(int) (0)] = mostCurrent._lgsm.AddScreen(processBA,"Screen1");
mostCurrent._screen[(int) (1)] = mostCurrent._lgsm.AddScreen(processBA,"Screen2");
mostCurrent._lgsm.setCurrentScreen(mostCurrent._screen[(int) (0)]);
// Words have to be chosen before _clearboard places them.
_loadwordlist();
_clearboard();
_gamestatus = _gamefree;
// No words found yet on the new board.
_wno = (int) (-1);
return "";
}
/**
 * Surface-level LibGDX callbacks with no work; drawing and camera setup happen in the per-screen
 * handlers.
 */
public static String  _lg_dispose() throws Exception{
return "";
}
public static String  _lg_pause() throws Exception{
return "";
}
public static String  _lg_resize(int _width,int _height) throws Exception{
return "";
}
public static String  _lg_resume() throws Exception{
return "";
}
/**
 * Reads the current language's word file and chooses _boardsize*8 = 88 different words of 3 to
 * _boardsize-2 characters, one from each consecutive slice of the file, then shuffles them.
 */
public static String  _loadwordlist() throws Exception{
int _dif = 0;
int _rem = 0;
String _w = "";
int _i = 0;
int _m = 0;
int _j = 0;
String _l = "";
// The lists are initialized once; after that they are only cleared.
if (mostCurrent._dictionary.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dictionary.Initialize();
mostCurrent._words.Initialize();
mostCurrent._swords.Initialize();
mostCurrent._efwords.Initialize();
 };
mostCurrent._dictionary.Clear();
mostCurrent._dictionary = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_wordlistfile);
mostCurrent._words.Clear();
mostCurrent._swords.Clear();
mostCurrent._efwords.Clear();
_dif = 0;
_rem = 0;
_w = "";
_l = "";
_i = 0;
_m = 0;
_j = 0;
_w = "";
_dif = (int) (_boardsize*8);
_rem = (int) (mostCurrent._dictionary.getSize()-1);
// Slice width: with 1000 lines, 999/88 = 11.35, truncated to 11.
_rem = (int) (_rem/(double)_dif);
// pick one word from each consecutive slice of the dictionary
while (!(mostCurrent._words.getSize()>=_dif)) {
// The word just added is already in _words, so this loop always draws again for the next slot, and
// keeps drawing within the same slice until a word of allowed length that is not yet chosen comes
// up.
while (!((_w).equals("") == false && mostCurrent._words.IndexOf((Object)(_w))==-1)) {
// Word n is drawn from indexes n*_rem+1 to n*_rem+_rem; with _rem 11 the third word (n=2) comes
// from 23 to 33.
_j = (int) (mostCurrent._words.getSize()*_rem+anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_rem)+1);
_w = BA.ObjectToString(mostCurrent._dictionary.Get(_j));
// Words longer than 9 letters or shorter than 3 on the 11-cell board are rejected.
if (_w.length()>_boardsize-2) { 
_w = "";};
if (_w.length()<3) { 
_w = "";};
 }
;
mostCurrent._words.Add((Object)(_w));
 }
;
{
final int step27 = 1;
final int limit27 = (int) (mostCurrent._words.getSize()-1);
// Swaps each position with a random one; the resulting order decides which word sits at index 0
// and is skipped, and which at index 1 and is placed horizontally.
for (_i = 0 ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
_m = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._words.getSize());
_l = BA.ObjectToString(mostCurrent._words.Get(_i));
mostCurrent._words.Set(_i,mostCurrent._words.Get(_m));
mostCurrent._words.Set(_m,(Object)(_l));
 }
};
return "";
}
/**
 * Makes 31 swaps, visiting positions 1 to 7, then 0, round and round, each with a random partner,
 * to change the order in which _insertword tries directions.
 */
public static String  _mixdirarray() throws Exception{
int _i = 0;
int _j = 0;
int _k = 0;
int _t = 0;
{
final int step2 = 1;
final int limit2 = (int) (31);
for (_i = (int) (1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_j = (int) (_i%8);
_k = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8));
if (_j!=_k) { 
_t = _dirarr[_j];
_dirarr[_j] = _dirarr[_k];
_dirarr[_k] = _t;
 };
 }
};
return "";
}
/**
 * Runs the process globals of the HTTP service, this class and the starter once per process; a
 * failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        httputils2service._process_globals();
main._process_globals();
starter._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String  _process_globals() throws Exception{
return "";
}
/**
 * Turns a drag into a run of board cells, snaps its angle to one of eight directions, reads the
 * letters and, if they spell a word still to find, scores it, records it for drawing and starts
 * the score animation; otherwise the state becomes not-found.
 */
public static String  _processuserword(float _tdx,float _tdy,float _tux,float _tuy) throws Exception{
int _x = 0;
int _y = 0;
int _ex = 0;
int _ey = 0;
int _xc = 0;
int _yc = 0;
float _a = 0f;
int _w = 0;
String _l = "";
int _i = 0;
boolean _breaking = false;
_x = 0;
_y = 0;
// screen coordinates to board cells
_x = (int) ((_tdx-_spc/(double)2)/(double)_box);
// With _spc 55 and _box 60, a touch at x=200 gives (200-27.5)/60 = 2.875, column 2; at y=300 it
// gives 4.54-1 = 3.54, row 3.
_y = (int) ((_tdy-_spc/(double)2)/(double)_box-1);
_ex = 0;
_ey = 0;
_ex = (int) ((_tux-_spc/(double)2)/(double)_box);
_ey = (int) ((_tuy-_spc/(double)2)/(double)_box-1);
// Any end outside the board cancels the selection without a check and returns to free.
if (_x<0 || _x>_boardsize-1 || _y<0 || _y>_boardsize-1 || _ex<0 || _ex>_boardsize-1 || _ey<0 || _ey>_boardsize-1) { 
_gamestatus = _gamefree;
 }else {
_xc = 0;
_yc = 0;
_x = _correctxy(_x);
_ex = _correctxy(_ex);
_y = _correctxy(_y);
_ey = _correctxy(_ey);
_a = 0f;
// Dragging right from (2,3) to (6,3) gives ATan2D(-4,0)+90 = 0; dragging down to (2,7) gives
// 180+90 = 270; dragging up gives 90.
_a = (float) (anywheresoftware.b4a.keywords.Common.ATan2D(_x-_ex,_y-_ey)+90);
// ATan2D lies between -180 and 180, so only results below -90 go negative here and are moved into
// 0 to 360.
if (_a<0) { 
_a = (float) ((_a+360)%360);};
_w = 0;
// The run covers the longer of the two spans; from (2,3) to (6,3) w is 4, and the loop below reads
// 5 letters.
_w = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.Abs(_x-_ex),anywheresoftware.b4a.keywords.Common.Abs(_y-_ey)));
// snap the angle to the nearest multiple of 45 degrees
if (anywheresoftware.b4a.keywords.Common.Abs(_a)<22.5 || anywheresoftware.b4a.keywords.Common.Abs(_a-360)<22.5) { 
_a = (float) (0);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-45)<22.5) { 
_a = (float) (45);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-90)<22.5) { 
_a = (float) (90);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-135)<22.5) { 
_a = (float) (135);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-180)<22.5) { 
_a = (float) (180);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-225)<22.5) { 
_a = (float) (225);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-270)<22.5) { 
_a = (float) (270);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-315)<22.5) { 
_a = (float) (315);};
_xc = _x;
_yc = _y;
_l = "";
_i = 0;
_breaking = false;
_l = "";
{
final int step34 = 1;
final int limit34 = _w;
for (_i = 0 ; (step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34); _i = ((int)(0 + _i + step34)) ) {
// Once the run leaves the board no further letters are added, so the shorter string cannot match a
// full word.
if (_xc<_boardsize && _yc<_boardsize && _xc>-1 && _yc>-1 && _breaking==anywheresoftware.b4a.keywords.Common.False) { 
_l = _l+mostCurrent._gboard[_xc][_yc].Ch;
 }else {
_breaking = anywheresoftware.b4a.keywords.Common.True;
 };
if (_a==0 || _a==45 || _a==315) { 
_xc = (int) (_xc+1);};
if (_a==135 || _a==180 || _a==225) { 
_xc = (int) (_xc-1);};
if (_a==225 || _a==270 || _a==315) { 
_yc = (int) (_yc+1);};
if (_a==45 || _a==90 || _a==135) { 
_yc = (int) (_yc-1);};
 }
};
// Exact match against the words still to find; removing it means the same word cannot score twice.
if (mostCurrent._swords.IndexOf((Object)(_l))!=-1) { 
mostCurrent._swords.RemoveAt(mostCurrent._swords.IndexOf((Object)(_l)));
mostCurrent._efwords.Add((Object)(_l));
_score = (int) (_score+_l.length());
// Finding the last word sends the score to the server; _jobdone handles the reply.
if (mostCurrent._swords.getSize()==0) { 
mostCurrent._wconn._download2("http://scores.example/bilgi/wsp2.php",new String[]{"d",_gdevice,"s","wsp2","p",BA.NumberToString(_score)});};
// The animation starts midway between the two end cells, with y turned into the bottom-up drawing
// space.
_anix = (int) ((_box*_x+_spc/(double)2+(_box*_ex+_spc/(double)2))/(double)2);
_aniy = (int) (_sheight-((_y+1)*_box+_spc/(double)2+((_ey+1)*_box+_spc/(double)2))/(double)2);
_anitext = "+"+BA.NumberToString(_l.length());
_alpha = (float) (1);
_wno = (int) (_wno+1);
mostCurrent._wcoor[_wno].x1 = _x;
mostCurrent._wcoor[_wno].y1 = _y;
mostCurrent._wcoor[_wno].x2 = _ex;
mostCurrent._wcoor[_wno].y2 = _ey;
mostCurrent._wcoor[_wno].w = _l.length();
// The current time modulo 5 plus 1 gives a colour from 1 to 5, never 0, which marks the live
// selection; a remainder of 3 gives colour 4.
mostCurrent._wcoor[_wno].color = (int) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()%(_ncolors-1)+1);
_animate = anywheresoftware.b4a.keywords.Common.True;
// _screen1_render plays the found sound on its next frame and returns to free.
_gamestatus = _gamefoundword;
if (true) return "";
 }else {
_gamestatus = _gamenotfound;
 };
 };
return "";
}
public static String  _screen1_hide() throws Exception{
// The sprite batch belongs to the visible screen: show creates it and hide disposes it.
mostCurrent._batch.dispose();
return "";
}
public static String  _screen1_pause() throws Exception{
return "";
}
/**
 * Draws one frame of the puzzle screen and advances the game state: exit, one-shot sounds, the
 * live selection, found words, letters, the remaining-word list, game over, the floating score and
 * the new-game prompt.
 */
public static String  _screen1_render(float _deltatime) throws Exception{
int _a = 0;
float _slen = 0f;
int _xdif = 0;
int _ydif = 0;
float _len = 0f;
float _drawlen = 0f;
int _sex = 0;
int _sey = 0;
int _tox = 0;
int _toy = 0;
int _ex = 0;
int _ey = 0;
int _xx = 0;
int _yy = 0;
int _w = 0;
int _x1 = 0;
int _y1 = 0;
int _x2 = 0;
int _y2 = 0;
int _l = 0;
int _i = 0;
int _j = 0;
int _xi = 0;
int _yi = 0;
int _lc = 0;
int _x = 0;
String _score_ = "";
String _rank = "";
String _s = "";
String _temp = "";
if (_gamestatus==_gameexit) { 
// Exit is carried out here, on the render pass after the request.
mostCurrent._activity.Finish();
if (true) return "";};
mostCurrent._gl.glClearColor((float) (1),(float) (1),(float) (1),(float) (1));
mostCurrent._gl.glClear(android.opengl.GLES20.GL_COLOR_BUFFER_BIT);
mostCurrent._camera.Update();
mostCurrent._batch.setProjectionMatrix(mostCurrent._camera.getCombined());
mostCurrent._batch.Begin();
// The score on screen is local points plus the server's base score.
_score_ = BA.NumberToString(_score+_gbasescore);
// The first background is a square of screen width whose top sits at 93% of the height; the second
// fills the space beneath it.
mostCurrent._batch.DrawTex2(mostCurrent._bgimage1,(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (93),mostCurrent.activityBA)-_swidth),_swidth,_swidth);
mostCurrent._batch.DrawTex2(mostCurrent._bgimage2,(float) (0),(float) (0),_swidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (93),mostCurrent.activityBA)-_swidth);
mostCurrent._batch.DrawTex2(mostCurrent._isettings,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._textfont40.SetColorRGBA((float) (1),(float) (0),(float) (0),(float) (1));
mostCurrent._textfont40.Draw(mostCurrent._batch,_getmsg("score","")+":",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA));
mostCurrent._textfont40.SetColorRGBA((float) (0),(float) (0),(float) (1),(float) (1));
mostCurrent._textfont40.Draw(mostCurrent._batch,_score_,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+mostCurrent._textfont40.GetBounds(_getmsg("score","")+": ").Width,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA));
if (_gplace!=-1) { 
_rank = "";
_rank = BA.NumberToString(_gplace);
mostCurrent._textfont40.SetColorRGBA((float) (1),(float) (0),(float) (0),(float) (1));
mostCurrent._textfont40.Draw(mostCurrent._batch,_getmsg("rank","")+":",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA));
mostCurrent._textfont40.SetColorRGBA((float) (0),(float) (0),(float) (1),(float) (1));
mostCurrent._textfont40.Draw(mostCurrent._batch,_rank,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+mostCurrent._textfont40.GetBounds(_getmsg("rank","")+": ").Width,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA));
 };
if (_gamestatus==_gamefoundword) { 
// Found and not-found each last one frame: the sound plays once and the state returns to free.
mostCurrent._syes.Play();_gamestatus = _gamefree;};
if (_gamestatus==_gamenotfound) { 
mostCurrent._sno.Play();_gamestatus = _gamefree;};
// the selection currently being dragged
if (_gamestatus==_gameselecting) { 
// Same cell conversion as _processuserword, from the touch-down point to the current drag point.
_x1 = (int) ((_tdx-_spc/(double)2)/(double)_box);
_y1 = (int) ((_tdy-_spc/(double)2)/(double)_box-1);
_x2 = (int) ((_nowx-_spc/(double)2)/(double)_box);
_y2 = (int) ((_nowy-_spc/(double)2)/(double)_box-1);
_x1 = _correctxy(_x1);
_y1 = _correctxy(_y1);
_x2 = _correctxy(_x2);
_y2 = _correctxy(_y2);
// Here the angle is an int, so it is truncated before snapping.
_a = (int) (anywheresoftware.b4a.keywords.Common.ATan2D(_x1-_x2,_y1-_y2)+90);
if (_a<0) { 
_a = (int) ((_a+360)%360);};
_slen = (float) (anywheresoftware.b4a.keywords.Common.Sqrt((_x1-_x2)*(_x1-_x2)+(_y1-_y2)*(_y1-_y2)));
if (anywheresoftware.b4a.keywords.Common.Abs(_a)<22.5 || anywheresoftware.b4a.keywords.Common.Abs(_a-360)<22.5) { 
_a = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-45)<22.5) { 
_a = (int) (45);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-90)<22.5) { 
_a = (int) (90);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-135)<22.5) { 
_a = (int) (135);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-180)<22.5) { 
_a = (int) (180);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-225)<22.5) { 
_a = (int) (225);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-270)<22.5) { 
_a = (int) (270);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-315)<22.5) { 
_a = (int) (315);};
_xdif = 0;
_ydif = 0;
_xdif = (int) (anywheresoftware.b4a.keywords.Common.Abs(_x1-_x2));
_ydif = (int) (anywheresoftware.b4a.keywords.Common.Abs(_y1-_y2));
// Pixel distance between the two end cells; three cells right and three up with _box 60 gives
// 4.24*60 = 254.6.
_len = (float) (anywheresoftware.b4a.keywords.Common.Sqrt(_xdif*_xdif+_ydif*_ydif)*_box);
_sex = (int) (_spc/(double)2+_x1*_box);
_sey = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA)-_spc/(double)2-_y1*_box-_box);
// The end cap is placed along the snapped angle in the bottom-up drawing space, where 90 points
// up, toward lower row numbers.
_tox = (int) (_sex+_len*anywheresoftware.b4a.keywords.Common.CosD(_a));
_toy = (int) (_sey+_len*anywheresoftware.b4a.keywords.Common.SinD(_a));
// Circle caps at both ends, the far one turned by 180 degrees, both in colour 0.
mostCurrent._batch.DrawRegion3(mostCurrent._circles[(int) (0)],_sex,_sey,(float) (_box/(double)2),(float) (_box/(double)2),(float) (_box),(float) (_box),(float) (1),(float) (1),(float) (_a));
mostCurrent._batch.DrawRegion3(mostCurrent._circles[(int) (0)],_tox,_toy,(float) (_box/(double)2),(float) (_box/(double)2),(float) (_box),(float) (_box),(float) (1),(float) (1),(float) (_a-180));
// Equals _len minus one cell, so 254.6 becomes 194.6.
_drawlen = (float) ((_len-(_box*1))/(double)_len*_len);
if (_a==0) { 
// Moves the start of the bar one cell along the direction, by box/sqrt(2) on each axis for
// diagonals, about 42 px for a 60-px cell.
_sex = (int) (_sex+_box);};
if (_a==45) { 
_sex = (int) (_sex+_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==135) { 
_sex = (int) (_sex-_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==180) { 
_sex = (int) (_sex-_box);};
if (_a==225) { 
_sex = (int) (_sex-_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==315) { 
_sex = (int) (_sex+_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==45) { 
_sey = (int) (_sey+_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==90) { 
_sey = (int) (_sey+_box);};
if (_a==135) { 
_sey = (int) (_sey+_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==225) { 
_sey = (int) (_sey-_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==270) { 
_sey = (int) (_sey-_box);};
if (_a==315) { 
_sey = (int) (_sey-_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
mostCurrent._batch.DrawRegion3(mostCurrent._lines[(int) (0)],_sex,_sey,(float) (_box/(double)2),(float) (_box/(double)2),_drawlen,(float) (_box),(float) (1),(float) (1),(float) (_a));
mostCurrent._textfont30.SetColorRGBA((float) (0),(float) (0),(float) (1),(float) (1));
mostCurrent._textfont30.Draw(mostCurrent._batch,"",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-mostCurrent._textfont30.GetBounds("").Width,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA));
 };
// words already found
{
final int step193 = 1;
final int limit193 = _wno;
// Redraws every found word with the colour picked when it was found.
for (_w = 0 ; (step193 > 0 && _w <= limit193) || (step193 < 0 && _w >= limit193); _w = ((int)(0 + _w + step193)) ) {
_x1 = mostCurrent._wcoor[_w].x1;
_y1 = mostCurrent._wcoor[_w].y1;
_x2 = mostCurrent._wcoor[_w].x2;
_y2 = mostCurrent._wcoor[_w].y2;
_a = (int) (anywheresoftware.b4a.keywords.Common.ATan2D(_x1-_x2,_y1-_y2)+90);
if (_a<0) { 
_a = (int) ((_a+360)%360);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a)<22.5 || anywheresoftware.b4a.keywords.Common.Abs(_a-360)<22.5) { 
_a = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-45)<22.5) { 
_a = (int) (45);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-90)<22.5) { 
_a = (int) (90);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-135)<22.5) { 
_a = (int) (135);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-180)<22.5) { 
_a = (int) (180);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-225)<22.5) { 
_a = (int) (225);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-270)<22.5) { 
_a = (int) (270);};
if (anywheresoftware.b4a.keywords.Common.Abs(_a-315)<22.5) { 
_a = (int) (315);};
_xdif = (int) (anywheresoftware.b4a.keywords.Common.Abs(_x1-_x2));
_ydif = (int) (anywheresoftware.b4a.keywords.Common.Abs(_y1-_y2));
// Whole-cell length; for a 5-letter diagonal sqrt(32) = 5.66 truncates to 5, which is not 4, so
// the next branch sets the length to sqrt(16*2)*60 = 339.4 px, while a straight 5-letter word
// keeps 4*60 = 240 px.
_l = (int) (anywheresoftware.b4a.keywords.Common.Sqrt(_xdif*_xdif+_ydif*_ydif));
_len = (float) (_box*_l);
_xi = (int) (_spc/(double)2+_x1*_box);
_yi = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA)-_spc/(double)2-_y1*_box-_box);
_lc = mostCurrent._wcoor[_w].color;
if (_l!=mostCurrent._wcoor[_w].w-1) { 
if (_a%90==0) { 
_len = (float) ((mostCurrent._wcoor[_w].w-1)*_box);
 }else {
_len = (float) (anywheresoftware.b4a.keywords.Common.Sqrt((mostCurrent._wcoor[_w].w-1)*(mostCurrent._wcoor[_w].w-1)*2)*_box);
 };
 };
_tox = (int) (_xi+_len*anywheresoftware.b4a.keywords.Common.CosD(_a));
_toy = (int) (_yi+_len*anywheresoftware.b4a.keywords.Common.SinD(_a));
// the end circle keeps the start coordinate on the axis the word does not move along
if (_a!=0 && _a!=180) { 
_ey = _toy;}
else {
_ey = _yi;};
if (_a!=90 && _a!=270) { 
_ex = _tox;}
else {
_ex = _xi;};
mostCurrent._batch.DrawRegion3(mostCurrent._circles[_lc],_xi,_yi,(float) (_box/(double)2),(float) (_box/(double)2),(float) (_box),(float) (_box),(float) (1),(float) (1),(float) (_a));
mostCurrent._batch.DrawRegion3(mostCurrent._circles[_lc],_ex,_ey,(float) (_box/(double)2),(float) (_box/(double)2),(float) (_box),(float) (_box),(float) (1),(float) (1),(float) (_a-180));
_drawlen = (float) ((_len-(_box*1))/(double)_len*_len);
if (_a==0) { 
_xi = (int) (_xi+_box);};
if (_a==45) { 
_xi = (int) (_xi+_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==135) { 
_xi = (int) (_xi-_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==180) { 
_xi = (int) (_xi-_box);};
if (_a==225) { 
_xi = (int) (_xi-_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==315) { 
_xi = (int) (_xi+_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==45) { 
_yi = (int) (_yi+_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==90) { 
_yi = (int) (_yi+_box);};
if (_a==135) { 
_yi = (int) (_yi+_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==225) { 
_yi = (int) (_yi-_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
if (_a==270) { 
_yi = (int) (_yi-_box);};
if (_a==315) { 
_yi = (int) (_yi-_box/(anywheresoftware.b4a.keywords.Common.Sqrt(2)));};
// Single-pixel adjustments for the 135 and 315 degree bars and for 225 degree words shorter than 5
// letters.
if (_a==135) { 
_drawlen = (float) (_drawlen-1);};
if (_a==225 && mostCurrent._wcoor[_w].w<5) { 
_xi = (int) (_xi+1);
_yi = (int) (_yi+1);};
if (_a==315) { 
_drawlen = (float) (_drawlen-1);};
mostCurrent._batch.DrawRegion3(mostCurrent._lines[_lc],_xi,_yi,(float) (_box/(double)2),(float) (_box/(double)2),_drawlen,(float) (_box),(float) (1),(float) (1),(float) (_a));
 }
};
// Letters are drawn in every state in which the board is visible.
if (_gamestatus==_gamefree || _gamestatus==_gameselecting || _gamestatus==_gameover || _gamestatus==_gamewaiting4newgame) { 
{
final int step264 = 1;
final int limit264 = (int) (_boardsize-1);
for (_i = 0 ; (step264 > 0 && _i <= limit264) || (step264 < 0 && _i >= limit264); _i = ((int)(0 + _i + step264)) ) {
{
final int step265 = 1;
final int limit265 = (int) (_boardsize-1);
for (_j = 0 ; (step265 > 0 && _j <= limit265) || (step265 < 0 && _j >= limit265); _j = ((int)(0 + _j + step265)) ) {
// Centres each glyph within its cell using the font's measured bounds.
_xx = (int) ((_box-mostCurrent._puzzlefont.GetBounds(mostCurrent._gboard[_i][_j].Ch).Width)/(double)2);
_yy = (int) ((_box-mostCurrent._puzzlefont.GetBounds(mostCurrent._gboard[_i][_j].Ch).Height)/(double)2);
mostCurrent._puzzlefont.Draw(mostCurrent._batch,mostCurrent._gboard[_i][_j].Ch,_xx+mostCurrent._gboard[_i][_j].scrX,mostCurrent._gboard[_i][_j].scrY-_yy);
 }
};
 }
};
 };
// Game over lasts one frame: it moves to waiting, asks the activity to run _showiad with _adratio
// and plays the game-over sound.
if (_gamestatus==_gameover) { 
_gamestatus = _gamewaiting4newgame;
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"ShowIAD",(Object)(_adratio));
mostCurrent._sgameover.Play();
 };
if (_gamestatus==_gamefree || _gamestatus==_gameselecting) { 
_temp = "";
// Shows need2find before any word is found, wordsleft while more than one is left and 1word for
// the last one; each text is drawn in white and then in black one pixel over, giving a shadow.
if (mostCurrent._efwords.getSize()==0) { 
_temp = _getmsg("need2find",BA.NumberToString(mostCurrent._swords.getSize()));
 }else {
if (mostCurrent._swords.getSize()>1) { 
_temp = _getmsg("wordsleft",BA.NumberToString(mostCurrent._swords.getSize()));
 }else {
_temp = _getmsg("1word","");
 };
 };
mostCurrent._textfont30.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
mostCurrent._textfont30.Draw(mostCurrent._batch,_temp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA));
mostCurrent._textfont30.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (1));
mostCurrent._textfont30.Draw(mostCurrent._batch,_temp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+1,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA)+1);
_s = "";
_temp = "";
_i = (int) (0);
_j = (int) (0);
_s = "";
// list remaining words, wrapped at 90% of the width, at most 6 lines
{
// Builds lines of comma-separated words; when the next word would pass 90% of the width the
// current line is drawn as row j and a new line starts with that word. Row j is drawn 1.6 line
// heights below row j-1, starting at 23% of the height, and at most 6 rows are drawn.
final int step302 = 1;
final int limit302 = (int) (mostCurrent._swords.getSize()-1);
for (_i = 0 ; (step302 > 0 && _i <= limit302) || (step302 < 0 && _i >= limit302); _i = ((int)(0 + _i + step302)) ) {
_temp = _s+BA.ObjectToString(mostCurrent._swords.Get(_i))+", ";
_yy = (int) (mostCurrent._textfont30.GetBounds(_temp).Height);
if (mostCurrent._textfont30.GetBounds(_temp).Width<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)) { 
_s = _s+BA.ObjectToString(mostCurrent._swords.Get(_i));
if (_i!=mostCurrent._swords.getSize()-1) { 
_s = _s+", ";};
 }else {
if (_j<6) { 
mostCurrent._textfont30.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
mostCurrent._textfont30.Draw(mostCurrent._batch,_s,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+1,(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA)-_yy*_j*1.6+1));
mostCurrent._textfont30.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (1));
mostCurrent._textfont30.Draw(mostCurrent._batch,_s,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA)-_yy*_j*1.6));
_j = (int) (_j+1);
_s = BA.ObjectToString(mostCurrent._swords.Get(_i));
if (_i!=mostCurrent._swords.getSize()-1) { 
_s = _s+", ";};
 };
 };
 }
};
// The last line is drawn if a row is left; otherwise the andmore message appears at 5% of the
// height.
if (_j<6) { 
mostCurrent._textfont30.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
mostCurrent._textfont30.Draw(mostCurrent._batch,_s,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+1,(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA)-_yy*_j*1.6+1));
mostCurrent._textfont30.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (1));
mostCurrent._textfont30.Draw(mostCurrent._batch,_s,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA)-_j*_yy*1.6));
 }else {
mostCurrent._textfont30.Draw(mostCurrent._batch,_getmsg("andmore",BA.NumberToString(11)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 };
// With no words left the next frame handles game over.
if (mostCurrent._swords.getSize()==0) { 
_gamestatus = _gameover;};
 };
// The score text fades by 0.015 per frame and rises 2 px, so from alpha 1 it shows for 67 frames;
// it is drawn in black at scale 1.5 and green at 1.45 for an outline.
if (_animate) { 
mostCurrent._scorefont.SetColorRGBA((float) (0),(float) (0),(float) (0),_alpha);
mostCurrent._scorefont.Scale((float) (1.5));
mostCurrent._scorefont.Draw(mostCurrent._batch,_anitext,(float) (_anix),(float) (_aniy));
mostCurrent._scorefont.SetColorRGBA((float) (0),(float) (1),(float) (0),_alpha);
mostCurrent._scorefont.Scale((float) (1.45));
mostCurrent._scorefont.Draw(mostCurrent._batch,_anitext,(float) (_anix),(float) (_aniy));
mostCurrent._scorefont.Scale((float) (1));
_alpha = (float) (_alpha-0.015);
_aniy = (int) (_aniy+2);
if (_alpha<0) { 
_animate = anywheresoftware.b4a.keywords.Common.False;};
 };
// Prompt after a finished puzzle; the two buttons are drawn where _ip_touchup tests for yes and
// no.
if (_gamestatus==_gamewaiting4newgame) { 
mostCurrent._textfont40.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (1));
_x = 0;
_x = (int) (mostCurrent._textfont40.GetBounds(_getmsg("gratz","")).Width);
mostCurrent._textfont40.Draw(mostCurrent._batch,_getmsg("gratz",""),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_x/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._textfont40.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (1));
_x = (int) (mostCurrent._textfont40.GetBounds(_getmsg("newgame?","")).Width);
mostCurrent._textfont40.Draw(mostCurrent._batch,_getmsg("newgame?",""),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_x/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._batch.DrawTex2(mostCurrent._button,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._batch.DrawTex2(mostCurrent._button,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_x = (int) (mostCurrent._textfont40.GetBounds(_getmsg("yes","")).Width);
mostCurrent._textfont40.Draw(mostCurrent._batch,_getmsg("yes",""),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)-_x/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.5),mostCurrent.activityBA));
_x = (int) (mostCurrent._textfont40.GetBounds(_getmsg("no","")).Width);
mostCurrent._textfont40.Draw(mostCurrent._batch,_getmsg("no",""),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-_x/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.5),mostCurrent.activityBA));
 };
mostCurrent._batch.End();
return "";
}
/**
 * The camera maps _swidth by _sheight world units with y pointing up, origin at the bottom left;
 * all drawing coordinates here use that space.
 */
public static String  _screen1_resize(int _width,int _height) throws Exception{
mostCurrent._camera.Initialize();
mostCurrent._camera.SetToOrtho2(anywheresoftware.b4a.keywords.Common.False,_swidth,_sheight);
return "";
}
public static String  _screen1_resume() throws Exception{
return "";
}
/**
 * Creates this screen's sprite batch and sets the starting font colours.
 */
public static String  _screen1_show() throws Exception{
mostCurrent._batch.Initialize();
mostCurrent._puzzlefont.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (1));
mostCurrent._textfont30.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (1));
mostCurrent._textfont40.SetColorRGBA((float) (1),(float) (0),(float) (0),(float) (1));
return "";
}
public static String  _screen2_hide() throws Exception{
mostCurrent._batch.dispose();
return "";
}
public static String  _screen2_pause() throws Exception{
return "";
}
/**
 * Draws the language chooser: title, Apply button, current language name centred between the
 * previous and next buttons, and two warning lines.
 */
public static String  _screen2_render(float _deltatime) throws Exception{
int _temp = 0;
int _tempx = 0;
mostCurrent._gl.glClearColor((float) (1),(float) (1),(float) (1),(float) (1));
mostCurrent._gl.glClear(android.opengl.GLES20.GL_COLOR_BUFFER_BIT);
mostCurrent._batch.setProjectionMatrix(mostCurrent._camera.getCombined());
mostCurrent._batch.Begin();
mostCurrent._textfont40.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (1));
mostCurrent._textfont40.Draw(mostCurrent._batch,_getmsg("langselect",""),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA));
mostCurrent._batch.DrawTex2(mostCurrent._button,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._batch.DrawTex2(mostCurrent._bgimage2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._batch.DrawTex2(mostCurrent._bprev,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._batch.DrawTex2(mostCurrent._bnext,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_temp = 0;
_tempx = 0;
_tempx = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
// The language name is centred on 50% of the width and drawn just above 70% of the height.
_temp = (int) (mostCurrent._textfont40.GetBounds((CharSequence)(mostCurrent._langs.Get(_langselect))).Width/(double)2);
_tempx = (int) (_tempx-_temp);
_temp = (int) (mostCurrent._textfont40.GetBounds((CharSequence)(mostCurrent._langs.Get(_langselect))).Height/(double)2);
mostCurrent._textfont40.Draw(mostCurrent._batch,(CharSequence)(mostCurrent._langs.Get(_langselect)),(float) (_tempx),(float) (_temp+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)));
_temp = (int) (mostCurrent._textfont40.GetBounds(_getmsg("apply","")).Width/(double)2);
_tempx = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_temp);
_temp = (int) (mostCurrent._textfont40.GetBounds(_getmsg("apply","")).Height/(double)2);
mostCurrent._textfont40.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
mostCurrent._textfont40.Draw(mostCurrent._batch,_getmsg("apply",""),(float) (_tempx),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.5),mostCurrent.activityBA)+_temp));
mostCurrent._textfont40.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (1));
mostCurrent._textfont40.Draw(mostCurrent._batch,_getmsg("apply",""),(float) (_tempx+1),(float) (_temp+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55.5),mostCurrent.activityBA)+1));
mostCurrent._textfont30.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (1));
mostCurrent._textfont30.Draw(mostCurrent._batch,_getmsg("warning1",""),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._textfont30.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (1));
mostCurrent._textfont30.Draw(mostCurrent._batch,_getmsg("warning2",""),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA));
mostCurrent._batch.End();
return "";
}
public static String  _screen2_resize(int _width,int _height) throws Exception{
mostCurrent._camera.Initialize();
mostCurrent._camera.SetToOrtho2(anywheresoftware.b4a.keywords.Common.False,_swidth,_sheight);
return "";
}
public static String  _screen2_resume() throws Exception{
return "";
}
public static String  _screen2_show() throws Exception{
mostCurrent._batch.Initialize();
return "";
}
/**
 * Sets the letter set and the message and word file names from the selected suffix (for "en":
 * text/text_en.txt and text/words_en.txt) and reloads the messages at once; the word list is read
 * later by _loadwordlist.
 */
public static String  _setlanguage() throws Exception{
_letters = BA.ObjectToString(mostCurrent._langletters1.Get(_langselect));
_msgfile = "text/text_"+BA.ObjectToString(mostCurrent._langfiles.Get(_langselect))+".txt";
_wordlistfile = "text/words_"+BA.ObjectToString(mostCurrent._langfiles.Get(_langselect))+".txt";
mostCurrent._messages = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_msgfile);
return "";
}
/**
 * Rnd(1,100) yields 1 to 99, so with p=35 the test passes for 34 of 99 values, and the ad is shown
 * only if one has finished loading.
 */
public static String  _showiad(int _p) throws Exception{
// show the interstitial with a probability of roughly p percent
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (100))<_p) { 
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();};
 };
return "";
}
}
