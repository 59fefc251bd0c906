package com.obnoro.code;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
        public static final int blockCorner = 0x7f040054;
        public static final int blockErrorColor = 0x7f040055;
        public static final int blockFocusColor = 0x7f040056;
        public static final int blockLineWidth = 0x7f040057;
        public static final int blockNormalColor = 0x7f040058;
        public static final int blockShape = 0x7f040059;
        public static final int blockSpace = 0x7f04005a;
        public static final int codeInputType = 0x7f0400a1;
        public static final int codeTextColor = 0x7f0400a2;
        public static final int codeTextSize = 0x7f0400a3;
        public static final int cursorColor = 0x7f0400cd;
        public static final int cursorDuration = 0x7f0400ce;
        public static final int cursorWidth = 0x7f0400cf;
        public static final int dotRadius = 0x7f0400dc;
        public static final int maxCodeLength = 0x7f0401c8;
        public static final int showCursor = 0x7f040272;
    }

    public static final class string {
        private string() {}
        public static final int app_name = 0x7f100028;
    }

    public static final class id {
        private id() {}
        public static final int none = 0x7f0901a4;
        public static final int password = 0x7f0901c3;
        public static final int solid = 0x7f09021f;
        public static final int stroke = 0x7f090236;
        public static final int text = 0x7f090256;
        public static final int underline = 0x7f0903af;
    }

    public static final class styleable {
        private styleable() {}
        public static final int[] CodeEditText = {
            0x7f040054, 0x7f040055, 0x7f040056, 0x7f040057,
            0x7f040058, 0x7f040059, 0x7f04005a, 0x7f0400a1,
            0x7f0400a2, 0x7f0400a3, 0x7f0400cd, 0x7f0400ce,
            0x7f0400cf, 0x7f0400dc, 0x7f0401c8, 0x7f040272
        };
        public static final int CodeEditText_blockCorner = 0;
        public static final int CodeEditText_blockErrorColor = 1;
        public static final int CodeEditText_blockFocusColor = 2;
        public static final int CodeEditText_blockLineWidth = 3;
        public static final int CodeEditText_blockNormalColor = 4;
        public static final int CodeEditText_blockShape = 5;
        public static final int CodeEditText_blockSpace = 6;
        public static final int CodeEditText_codeInputType = 7;
        public static final int CodeEditText_codeTextColor = 8;
        public static final int CodeEditText_codeTextSize = 9;
        public static final int CodeEditText_cursorColor = 10;
        public static final int CodeEditText_cursorDuration = 11;
        public static final int CodeEditText_cursorWidth = 12;
        public static final int CodeEditText_dotRadius = 13;
        public static final int CodeEditText_maxCodeLength = 14;
        public static final int CodeEditText_showCursor = 15;
    }
}
