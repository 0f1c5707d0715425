// Stand-in for the HMS location kit's scan result callback as the minifier repackaged it into this package,
// which app.scan.ScanTimer's scanner is made with.
package com.google.gson.internal;

public interface b_2 {
}
