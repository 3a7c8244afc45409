package com.melsaro.mycleaner.model

/**
 * FunctionButton Bean
 */
data class FunctionButtoBean(val id:Int,val title:String, val iconRes:Int, val iconColor:Int);
