/*
 * Holds one constant integer resource identifier in classes that cannot be instantiated.
 */
package app.resources2;

public final class ResourceIds {

    private ResourceIds() {
    };

    public static final class Ids {
        public static final int resourceId = 0x7F1100C5;

        private Ids() {
        }
    }
}
