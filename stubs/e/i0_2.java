// Stand-in for androidx.room RoomOpenHelper.ValidationResult (obfuscated e.i0_2).
package e;

public final class i0_2 {
    /** The expected and found descriptions; null when valid. */
    public final String a;
    public final boolean b;

    public i0_2(String expectedFoundMsg, boolean isValid) {
        this.a = expectedFoundMsg;
        this.b = isValid;
    }
}
