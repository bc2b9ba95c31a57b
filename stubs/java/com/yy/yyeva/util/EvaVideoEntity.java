// Replacement for YYEVA's EvaVideoEntity (com.yy.yyeva.util; not the real library): a downloaded gift
// animation, known by the local file it was cached in.
package com.yy.yyeva.util;

import java.io.File;

public class EvaVideoEntity {
    public final File mCacheDir;

    public EvaVideoEntity(File cacheDir) {
        mCacheDir = cacheDir;
    }
}
