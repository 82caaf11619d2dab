// Replaces the B4A runtime's ConcreteViewWrapper: holds an Android View.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper {
	private View view;

	public View getObject() {
		return view;
	}

	public void setObject(View view) {
		this.view = view;
	}
}
