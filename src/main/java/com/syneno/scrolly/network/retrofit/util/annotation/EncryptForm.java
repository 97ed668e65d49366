package com.syneno.scrolly.network.retrofit.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Retrofit service method (or a whole service interface) whose form fields are sent encrypted: the API
 * interceptor (ApiInterceptor) reads it at run time from the call's Invocation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface EncryptForm {
}
