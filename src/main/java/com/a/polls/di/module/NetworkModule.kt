/*
 * Builds the networking stack as singletons. Interceptors are collected into a Set multibinding
 * and fed into one OkHttpClient, which backs one Retrofit whose PollsApi proxy goes to the rest of
 * the graph. The abstract part binds AuthInterceptor into that set, and the companion object
 * provides the concrete pieces.
 */
package com.a.polls.di.module

import com.a.polls.data.PollsApi
import com.a.polls.feature.auth.AuthInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
abstract class NetworkModule {

    @Binds
    @IntoSet
    abstract fun providerHeaderInterceptor(authInterceptor: AuthInterceptor): Interceptor

    @Module
    companion object {
        @Provides
        @IntoSet
        fun provideLoggingInterceptor(): Interceptor {
            // BASIC logs request and response lines with status and timing, but no headers or
            // bodies.
            return HttpLoggingInterceptor()
                .apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                }
        }

        @Provides
        @Singleton
        fun providesOkHttpClient(
            interceptors: Set<@JvmSuppressWildcards Interceptor>,
        ): OkHttpClient {
            return OkHttpClient.Builder().apply {
                // These are added as application interceptors, so each runs once per call even
                // when redirects are followed.
                interceptors.forEach(::addInterceptor)

                followRedirects(true)
                connectTimeout(20, TimeUnit.SECONDS)
                writeTimeout(20, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
            }.build()
        }

        @Provides
        @Singleton
        fun providesRetrofit(okHttpClient: OkHttpClient): Retrofit {
            // Reads the base URL from the polls.backend.url system property, with a fallback.
            // Retrofit rejects a base URL that does not end in a slash, and the relative PollsApi
            // paths depend on it.
            return Retrofit.Builder()
                .baseUrl(System.getProperty("polls.backend.url", "http://backend.example/api/"))
                .addConverterFactory(MoshiConverterFactory.create())
                .client(okHttpClient)
                .build()
        }

        @Provides
        @Singleton
        fun providesMoshi(): Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        @Provides
        @Singleton
        fun providesApi(retrofit: Retrofit): PollsApi {
            return retrofit.create(PollsApi::class.java)
        }
    }
}
