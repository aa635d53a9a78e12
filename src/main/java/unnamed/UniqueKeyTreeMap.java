/*
 * A sorted map that refuses to overwrite: put throws when the key is already present.
 */
package unnamed;

import java.util.TreeMap;

public class UniqueKeyTreeMap extends TreeMap {

   public String duplicateKeyMessage;
    public UniqueKeyTreeMap(String message) {
        super();
        this.duplicateKeyMessage = message;
    }

    /**
     * 检查重复key
     */
    @Override
    public Object put(Object key, Object value) {
        if (containsKey(key)) {
            // The message is formatted with the key as its only argument; "dup %s" with key "a"
            // gives "dup a".
            throw new RuntimeException(String.format(duplicateKeyMessage, key));
        } else {
            return super.put(key, value);
        }
    }
}
