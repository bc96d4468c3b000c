package core.display.calibration.util;

/**
 * The dialogs' titles and messages pass through here. No decoding is done: the text is handed back
 * as it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
