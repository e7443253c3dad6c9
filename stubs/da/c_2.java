// Stand-in for an outside library's renamed type da.c_2, a plain stand-in written from its caller
// in app/util/CommonUtils.kt (addOnPageChangeListener): a page listener holding its two callbacks.
// The first argument, which the caller passes as null, is not kept.
package da;

import app.util.PageScrolledCallback;
import ma.a_2;

public final class c_2 {
    public final a_2 onPageSelected;
    public final PageScrolledCallback onPageScrolled;

    public c_2(Object unused, a_2 onPageSelected, PageScrolledCallback onPageScrolled) {
        this.onPageSelected = onPageSelected;
        this.onPageScrolled = onPageScrolled;
    }
}
