/*
 * Holds two public constant arrays of attribute resource ids, 32 in themeAttrs and 2 in
 * colorAttrs, for other code to read. The class itself does nothing with them.
 */
package app.attrs;

// Attribute resource ids.
public final class AttributeIds {
    /**
     * The ids appear in ascending numeric order.
     */
    public static final int[] themeAttrs = {2130968611, 2130968612, 2130968630, 2130968646, 2130968677, 2130968780,
            2130968805, 2130968872, 2130968901, 2130968902, 2130968950, 2130969095, 2130969096, 2130969097, 2130969117,
            2130969118, 2130969120, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969147, 2130969148,
            2130969149, 2130969151, 2130969192, 2130969268, 2130969289, 2130969299, 2130969302, 2130969303};
    public static final int[] colorAttrs = {2130969064, 2130969067};
}
