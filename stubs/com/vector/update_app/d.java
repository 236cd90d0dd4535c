// Stand-in for UpdateAppUtils' update bean (d): d(url) apk url, a(path) target folder, a(manager) http manager.
package com.vector.update_app;

public class d {
    String url, path;
    b manager;

    public void d(String u) { url = u; }
    public void a(String p) { path = p; }
    public void a(b m) { manager = m; }
}
