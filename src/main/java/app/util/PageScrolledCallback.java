package app.util;

// The project's own callback type for the page-scrolled callback that
// CommonUtils.addOnPageChangeListener hands to the listener it registers.
public interface PageScrolledCallback {
}
