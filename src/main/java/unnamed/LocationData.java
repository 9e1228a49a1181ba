/*
 * Holds ten rows of place names and ten rows of integer offsets as static arrays, each gathered
 * into a public two-dimensional table in the same row order, 1 to 10. Nothing is computed here;
 * callers index the tables directly.
 */
package unnamed;

public final class LocationData {

    /**
     * Ten names. Strings are kept exactly as written, including trailing spaces, so "Billingshurst
     * " and "Billingshurst" are different values. Entries 4 and 5 are identical.
     */
    private static String[] locations1 = new String[] {
        "Washington, District of Columbia",
        "Washington, Arkansas",
        "Washington, Illinois",
        "Bournemouth ",
        "Billingshurst ",
        "Billingshurst ",
        "Amesbury ",
        "Liphook ",
        "Biggin Hill  ",
        "Bishop's Stortford"
    };
    /**
     * Ten names. "Washington, Illinois" appears three times, once with a trailing space that makes
     * it a different string.
     */
    private static String[] locations2 = new String[] {
        "Bournemouth ",
        "Abingdon",
        "Hyde Park Corner ",
        "Washington, Illinois",
        "Billingshurst",
        "Leighton Buzzard ",
        "Amesbury ",
        "Washington, Illinois",
        "Washington, Illinois ",
        "Bishop's Stortford"
    };
    /**
     * Ten names. Entries 1 and 3 are both Bournemouth but differ in their trailing spaces.
     */
    private static String[] locations3 = new String[] {
        "Abingdon",
        "Bournemouth  ",
        "Washington, Illinois",
        "Bournemouth ",
        "Billingshurst ",
        "Leighton Buzzard ",
        "Amesbury ",
        "Liphook ",
        "Biggin Hill  ",
        "Bishop's Stortford"
    };
    /**
     * Ten names, with one upper-case entry at index 3.
     */
    private static String[] locations4 = new String[] {
        "Bournemouth",
        "Hyde Park Corner ",
        "Billingshurst",
        "SUPREME COURT",
        "Billingshurst",
        "Amesbury",
        "Biggin Hill ",
        "Bishop's Stortford",
        "Liphook",
        "Leighton Buzzard"
    };
    /**
     * Eleven names, the only row longer than ten, ending with an upper-case entry at index 10.
     */
    private static String[] locations5 = new String[] {
        "Bournemouth",
        "Abingdon",
        "Washington, Illinois",
        "Billingshurst",
        "Billingshurst",
        "Biggin Hill ",
        "Bishop's Stortford",
        "Amesbury",
        "Liphook",
        "Leighton Buzzard",
        "IGI AIRPORT"
    };
    /**
     * Nine names, the only row shorter than ten.
     */
    private static String[] locations6 = new String[] {
        "Abingdon",
        "Hyde Park Corner ",
        "EXPRESS BLDG",
        "Billingshurst",
        "SUPEREME COURT",
        "Biggin Hill ",
        "Amesbury",
        "Liphook",
        "Bishop's Stortford"
    };
    /**
     * Ten names. It has the same first five entries as locations5, but the rest are in a different
     * order.
     */
    private static String[] locations7 = new String[] {
        "Bournemouth",
        "Abingdon",
        "Washington, Illinois",
        "Billingshurst",
        "Billingshurst",
        "Amesbury",
        "Biggin Hill ",
        "Liphook",
        "Bishop's Stortford",
        "Leighton Buzzard"
    };
    /**
     * Ten names, with upper-case entries at indices 6 and 9.
     */
    private static String[] locations8 = new String[] {
        "Bournemouth",
        "Hyde Park Corner ",
        "Billingshurst",
        "Billingshurst",
        "Amesbury",
        "Biggin Hill ",
        "HEAD POST OFFICE",
        "Bishop's Stortford",
        "Leighton Buzzard",
        "GURGAON"
    };
    /**
     * Ten names. It differs from locations10 only in that indices 4 and 5 are swapped.
     */
    private static String[] locations9 = new String[] {
        "Bournemouth",
        "Abingdon",
        "Billingshurst",
        "Hyde Park Corner ",
        "Amesbury",
        "Basingstoke ",
        "Biggin Hill ",
        "Liphook",
        "Bishop's Stortford",
        "Leighton Buzzard"
    };
    /**
     * Ten names: locations9 with Amesbury and "Basingstoke " exchanged.
     */
    private static String[] locations10 = new String[] {
        "Bournemouth",
        "Abingdon",
        "Billingshurst",
        "Hyde Park Corner ",
        "Basingstoke ",
        "Amesbury",
        "Biggin Hill ",
        "Liphook",
        "Bishop's Stortford",
        "Leighton Buzzard"
    };

    /**
     * Ten offsets summing to zero: -100 + 100 + 50 - 100 - 150 - 50 + 150 + 100 + 100 - 100 = 0.
     */
    private static int[] offsets1 = new int[] {
        -100,
        100,
        50,
        -100,
        -150,
        -50,
        150,
        100,
        100,
        -100
    };
    /**
     * Holds the same ten values in the same order as offsets1, as does every offsets array up to
     * offsets10.
     */
    private static int[] offsets2 = new int[] {
        -100,
        100,
        50,
        -100,
        -150,
        -50,
        150,
        100,
        100,
        -100
    };
    private static int[] offsets3 = new int[] {
        -100,
        100,
        50,
        -100,
        -150,
        -50,
        150,
        100,
        100,
        -100
    };
    private static int[] offsets4 = new int[] {
        -100,
        100,
        50,
        -100,
        -150,
        -50,
        150,
        100,
        100,
        -100
    };
    private static int[] offsets5 = new int[] {
        -100,
        100,
        50,
        -100,
        -150,
        -50,
        150,
        100,
        100,
        -100
    };
    private static int[] offsets6 = new int[] {
        -100,
        100,
        50,
        -100,
        -150,
        -50,
        150,
        100,
        100,
        -100
    };
    private static int[] offsets7 = new int[] {
        -100,
        100,
        50,
        -100,
        -150,
        -50,
        150,
        100,
        100,
        -100
    };
    private static int[] offsets8 = new int[] {
        -100,
        100,
        50,
        -100,
        -150,
        -50,
        150,
        100,
        100,
        -100
    };
    private static int[] offsets9 = new int[] {
        -100,
        100,
        50,
        -100,
        -150,
        -50,
        150,
        100,
        100,
        -100
    };
    private static int[] offsets10 = new int[] {
        -100,
        100,
        50,
        -100,
        -150,
        -50,
        150,
        100,
        100,
        -100
    };

    /**
     * Rows are references to the offsets arrays themselves, so writing offsetTable[i][j] also
     * changes the matching offsets array, and every offset row has length 10.
     */
    public static int offsetTable[][] = new int[][] {
        LocationData.offsets1, LocationData.offsets2, LocationData.offsets3, LocationData.offsets4,
        LocationData.offsets5, LocationData.offsets6, LocationData.offsets7, LocationData.offsets8,
        LocationData.offsets9, LocationData.offsets10
    };

    /**
     * Rows are the locations arrays themselves. Row lengths are 10 except row 4 (index 4, 11
     * names) and row 5 (index 5, 9 names).
     */
    public static String locationTable[][] = new String[][] {
        LocationData.locations1, LocationData.locations2, LocationData.locations3, LocationData.locations4,
        LocationData.locations5, LocationData.locations6, LocationData.locations7, LocationData.locations8,
        LocationData.locations9, LocationData.locations10
    };
    
}
