/*
 * Declares the Room database with one DAO accessor each for ModelDao and VideoDao, implemented by
 * SeldelixDataBase_Impl. Companion has no members, and its marker constructor only delegates to
 * the private one.
 */
package com.seldelix.appmodes.data.databases.db;

import app.dao.ModelDao;
import dao.VideoDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.room.RoomDatabase;

public abstract class SeldelixDataBase extends RoomDatabase {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public abstract ModelDao getModelDao();

    public abstract VideoDao getVideoDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
