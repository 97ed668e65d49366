package com.fx.yxvideoslidesdk.util

/**
 * Marks SDK entry points meant for the SDK's own telemetry plumbing rather than for general use.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class InternalApi
