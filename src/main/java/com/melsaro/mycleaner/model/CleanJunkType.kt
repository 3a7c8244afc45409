/*
 * Limits an Int to five junk categories, 0 through 4, so lint can check annotated uses such as
 * Clearable.clearType; runtime retention keeps it available through reflection.
 */
package com.melsaro.mycleaner.model

import androidx.annotation.IntDef

@IntDef(CleanJunkType.CACHE_JUNK, CleanJunkType.OBSOLETE_APKS, CleanJunkType.AD_CACHE, CleanJunkType.RESIDUAL_JUNK_FILES,CleanJunkType.MEMORY_JUNK)
@Retention(AnnotationRetention.RUNTIME)
annotation class CleanJunkType{

    companion object{
        const val CACHE_JUNK=0;
        const val OBSOLETE_APKS=1;
        const val AD_CACHE=2;
        const val RESIDUAL_JUNK_FILES=3;
        const val MEMORY_JUNK=4;
    }
}
