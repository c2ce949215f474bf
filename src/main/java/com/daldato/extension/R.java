package com.daldato.extension;

public final class R {
    public static final class attr {
        public static final int extension = 2130771969;
        public static final int implementation = 2130771970;
        public static final int manufacturer = 2130771973;
        public static final int maxVersion = 2130771972;
        public static final int minSdkVersion = 2130771975;
        public static final int minVersion = 2130771971;
        public static final int model = 2130771974;
        public static final int version = 2130771968;
    }
    public static final class styleable {
        public static final int Plugin_version = 0;
        public static final int Plugin_Compatible_manufacturer = 0;
        public static final int Plugin_Compatible_model = 1;
        public static final int Plugin_Compatible_minSdkVersion = 2;
        public static final int Plugin_Implements_extension = 0;
        public static final int Plugin_Implements_implementation = 1;
        public static final int Plugin_Implements_minVersion = 2;
        public static final int Plugin_Implements_maxVersion = 3;
        /** Attributes that can be used with a Compatible.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #Plugin_Compatible_manufacturer com.daldato.extension:manufacturer}</code></td><td></td></tr>
           <tr><td><code>{@link #Plugin_Compatible_minSdkVersion com.daldato.extension:minSdkVersion}</code></td><td></td></tr>
           <tr><td><code>{@link #Plugin_Compatible_model com.daldato.extension:model}</code></td><td></td></tr>
           </table>
           @see #Plugin_Compatible_manufacturer
           @see #Plugin_Compatible_minSdkVersion
           @see #Plugin_Compatible_model
         */
        public static final int[] Plugin_Compatible = {
            0x7f010005, 0x7f010006, 0x7f010007
        };
        /**
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #Plugin_version com.daldato.extension:version}</code></td><td></td></tr>
           </table>
           @see #Plugin_version
         */
        public static final int[] Plugin = {
            0x7f010000
        };
        /** Attributes that can be used with a Plugin_Implements.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #Plugin_Implements_extension com.daldato.extension:extension}</code></td><td></td></tr>
           <tr><td><code>{@link #Plugin_Implements_implementation com.daldato.extension:implementation}</code></td><td></td></tr>
           <tr><td><code>{@link #Plugin_Implements_maxVersion com.daldato.extension:maxVersion}</code></td><td></td></tr>
           <tr><td><code>{@link #Plugin_Implements_minVersion com.daldato.extension:minVersion}</code></td><td></td></tr>
           </table>
           @see #Plugin_Implements_extension
           @see #Plugin_Implements_implementation
           @see #Plugin_Implements_maxVersion
           @see #Plugin_Implements_minVersion
         */
        public static final int[] Plugin_Implements = {
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004
        };
    }
}
