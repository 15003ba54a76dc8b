/*
 * Abstract database type whose concrete subclass supplies logDao's Interpreter.
 */
package com.belnotia.audio.log;

import unnamed.Interpreter;
import unnamed.RoomDatabase;

public abstract class LogDatabase extends RoomDatabase {
    public abstract Interpreter logDao();
}
