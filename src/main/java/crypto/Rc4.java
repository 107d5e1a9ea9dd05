/*
 * Implements the RC4 stream cipher: createState runs key scheduling over a 256-entry permutation,
 * and process draws keystream from that state and XORs it into the data. process changes the state
 * it is given, so reusing one Rc4State continues the stream from where it stopped.
 * processWithDefaultKey builds a new state with the same fixed key on every call, so each call
 * restarts the keystream.
 */
package crypto;

public class Rc4 {
    public static class Rc4State {
        /**
         * The keystream counters saved between process calls; despite its name, keyIndex holds the
         * second counter, not a position in the key.
         */
        public int index;
        public int keyIndex;
        public int[] sBox;

        public Rc4State() {
            this.sBox = new int[256];
        }
    }

    // Builds the key schedule; returns null when the key is null or empty.
    public static Rc4State createState(String key) {
        if (key != null) {
            Rc4State out = new Rc4State();
            int i = 0;
            for (int slot = 0; slot < 256; slot++) {
                out.sBox[slot] = slot;
            }
            out.index = 0;
            out.keyIndex = 0;
            int keyIndex0 = 0;
            int keyIndex1 = 0;
            while (i < 256) {
                try {
                    // Key characters can be any char value up to 65535, but every term is
                    // non-negative, so % 256 always lands in 0..255.
                    int j = (keyIndex1 + key.charAt(keyIndex0) + out.sBox[i]) % 256;
                    int tmp = out.sBox[i];
                    out.sBox[i] = out.sBox[j];
                    out.sBox[j] = tmp;
                    i++;
                    // The key wraps around: a three-character key is read at positions 0, 1, 2, 0,
                    // 1, 2 and so on across all 256 steps.
                    keyIndex0 = (keyIndex0 + 1) % key.length();
                    keyIndex1 = j;
                } catch (Exception e) {
                    return null;
                }
            }
            return out;
        }
        return null;
    }

    public static byte[] processWithDefaultKey(byte[] data) {
        if (data != null) {
            Rc4State state = createState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
            if (state != null) {
                return process(data, state);
            }
        }
        return null;
    }

    // XORs the keystream into data in place and advances the state.
    public static byte[] process(byte[] data, Rc4State s) {
        if (data != null && s != null) {
            int x = s.index;
            int y = s.keyIndex;
            for (int i = 0; i < data.length; i++) {
                // With a fresh state the first byte uses x = 1 and y = sBox[1]; both then swap
                // entries, and the sum of the swapped values modulo 256 picks the keystream byte.
                x = (x + 1) % 256;
                y = (y + s.sBox[x]) % 256;
                int tmp = s.sBox[x];
                s.sBox[x] = s.sBox[y];
                s.sBox[y] = tmp;
                // The caller's array is overwritten and the same array is returned, so callers
                // that must keep their input pass in a copy.
                data[i] = (byte) (data[i] ^ s.sBox[(s.sBox[x] + s.sBox[y]) % 256]);
            }
            // Saving the counters lets a later call on the same state continue the stream rather
            // than repeat it.
            s.index = x;
            s.keyIndex = y;
            return data;
        }
        return null;
    }
}
