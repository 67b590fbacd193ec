/*
 * Serves ConfigReader lookups from a ReaderStrategy and caches each non-null result in a
 * ConcurrentHashMap by key.
 */
package app.secure;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.reader.ConfigReader;

public class SecurityResourcesReader implements ConfigReader {
    public final Map<String, String> cache = new ConcurrentHashMap<>();

    public final ReaderStrategy reader;


    public SecurityResourcesReader(Context context, String str) {
        this.reader =new ReaderStrategy(context, str);
    }

    @Override // ConfigReader
    public String getString(String str, String str2) {
        String str3 = this.cache.get(str);
        if (str3 != null) {
            return str3;
        }
        String string = this.reader.getString(str, str2);
        // A miss returns the default and is not cached, so later calls ask the strategy again. A
        // cached value is returned whatever default is passed.
        if (string == null) {
            return str2;
        }
        this.cache.put(str, string);
        return string;
    }

    public String toString() {
        return "SecurityResourcesReader{mKey=" + "" + ", encrypt=true}";
    }

}
