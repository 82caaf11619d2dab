// Replaces the B4A HttpUtils2 HttpJob module: an HTTP GET on a background thread, then JobDone(job) on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class httpjob {
public boolean _success = false;
public String _errormessage = "";
private BA ba;
private String body;
/**
 * _name and _target are ignored: JobDone goes to the BA given here, not to the target module as in
 * HttpUtils2.
 */
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = _ba;
return "";
}
public String  _download2(String _link,String[] _parameters) throws Exception{
StringBuilder url = new StringBuilder(_link);
for (int i = 0; i < _parameters.length; i += 2)
	url.append(i == 0 ? '?' : '&').append(URLEncoder.encode(_parameters[i], "UTF-8")).append('=').append(URLEncoder.encode(_parameters[i + 1], "UTF-8"));
new Thread(() -> {
	try {
		HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
		connection.setConnectTimeout(30000);
		connection.setReadTimeout(30000);
		_success = connection.getResponseCode() / 100 == 2;
		try (InputStream in = _success ? connection.getInputStream() : connection.getErrorStream()) {
			body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		if (!_success)
			_errormessage = body.isEmpty() ? connection.getResponseMessage() : body;
	} catch (IOException e) {
		_success = false;
		_errormessage = e.getMessage();
	}
	ba.raiseEventFromDifferentThread(this, null, 0, "JobDone", true, new Object[] {this});
}).start();
return "";
}
public String  _getstring() throws Exception{
return body;
}
public String  _release() throws Exception{
body = null;
return "";
}
}
