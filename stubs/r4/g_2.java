// Stand-in for an outside library's renamed type r4.g_2 (a value extractor), a plain stand-in
// written from its implementer app/util/CommonUtils.kt: e(key, value) gives the extracted value.
package r4;

public interface g_2 {
    String e(String key, String value);
}
