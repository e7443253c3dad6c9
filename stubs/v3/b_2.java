// Stand-in for an outside library's renamed type v3.b_2 (a view pager), a plain stand-in written
// from its caller in app/util/CommonUtils.kt (addOnPageChangeListener): k0 is its list of page
// listeners, null until the first one is added.
package v3;

import java.util.List;

import da.c_2;

public class b_2 {
    public List<c_2> k0;
}
