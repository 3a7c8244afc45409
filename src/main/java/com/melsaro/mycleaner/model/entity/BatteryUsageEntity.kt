/*
 * Wraps a running-app record, copying its fields, and adds a processTime counter that starts at
 * zero.
 */
package com.melsaro.mycleaner.model.entity

class BatteryUsageEntity(entity: RunningAppEntity) : RunningAppEntity(entity){
    var processTime: Long = 0
}
