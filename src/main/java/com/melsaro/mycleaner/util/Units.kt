/*
 * Converts between Celsius and Fahrenheit: absolute temperatures also shift by 32, while
 * differences only scale by 1.8, so 10°C gives 50°F but a 10° difference gives 18.
 */
package com.melsaro.mycleaner.util

object Units {


    /**
     * 摄氏度转华氏度
     */
    fun celsiusToFahrenheit(value: Float): Float {
        return value * 1.8f + 32f
    }

    /**
     * 摄氏度转华氏度差值的单位
     */
    fun celsiusToFahrenheitUnit(value: Float): Float {
        return value * 1.8f
    }

    /**
     * 华氏度转摄氏度
     */
    fun fahrenheitToCelsius(value: Float): Float {
        return (value - 32f) / 1.8f
    }

    /**
     * 华氏度转摄氏度差值的单位
     */
    fun fahrenheitToCelsiusUnit(value: Float): Float {
        return value / 1.8f
    }
}
