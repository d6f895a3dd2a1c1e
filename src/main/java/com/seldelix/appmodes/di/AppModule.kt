/*
 * Hilt module installed in the singleton component. The Room database and the Retrofit API are
 * each built once and cached. The two DAO providers are unscoped, but they only read properties of
 * that single database. The API base URL comes from a string resource, and JSON is converted with
 * a default Gson.
 */
package com.seldelix.appmodes.di

import android.content.Context
import androidx.room.Room
import app.dao.ModelDao
import com.seldelix.appmodes.data.api.SeldelixApi
import com.seldelix.appmodes.data.databases.db.SeldelixDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dao.VideoDao
import niamoro.makups.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/** The local database, its DAOs and the backend API, one each for the app. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): SeldelixDataBase =
        Room.databaseBuilder(context, SeldelixDataBase::class.java, "seldelix.db").build()

    @Provides
    fun provideModelDao(database: SeldelixDataBase): ModelDao = database.modelDao

    @Provides
    fun provideVideoDao(database: SeldelixDataBase): VideoDao = database.videoDao

    @Provides
    @Singleton
    fun provideApi(@ApplicationContext context: Context): SeldelixApi = Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SeldelixApi::class.java)
}
