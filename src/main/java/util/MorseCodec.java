package util;

import java.util.HashMap;

/** International Morse code: letters are separated by spaces and words by " / ". */
public class MorseCodec {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,?'!/()&:;=+-_\"$@";
    private static final String[] CODES = {".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-",
            ".-..", "--", "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..",
            "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----.",
            ".-.-.-", "--..--", "..--..", ".----.", "-.-.--", "-..-.", "-.--.", "-.--.-", ".-...", "---...", "-.-.-.",
            "-...-", ".-.-.", "-....-", "..--.-", ".-..-.", "...-..-", ".--.-."};
    private static final HashMap<String, Character> DECODE = new HashMap<>();

    static {
        for (int i = 0; i < CODES.length; i++) {
            DECODE.put(CODES[i], CHARS.charAt(i));
        }
    }

    /** Throws IllegalArgumentException for a character that has no Morse code. */
    public String encode(String text) {
        StringBuilder sb = new StringBuilder();
        for (String word : text.trim().toUpperCase().split("\\s+")) {
            if (sb.length() > 0) {
                sb.append(" / ");
            }
            for (int i = 0; i < word.length(); i++) {
                int index = CHARS.indexOf(word.charAt(i));
                if (index < 0) {
                    throw new IllegalArgumentException("No Morse code for " + word.charAt(i));
                }
                sb.append(i == 0 ? "" : " ").append(CODES[index]);
            }
        }
        return sb.toString();
    }

    /** Throws IllegalArgumentException for a code that stands for no character. */
    public String decode(String morse) {
        StringBuilder sb = new StringBuilder();
        for (String word : morse.trim().split("\\s*/\\s*")) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            for (String code : word.trim().split("\\s+")) {
                Character c = DECODE.get(code);
                if (c == null) {
                    throw new IllegalArgumentException("Unknown Morse code " + code);
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
