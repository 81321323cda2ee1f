/*
 * Stand-in for AppInit (me.wcy.init), which no registry serves: an initialisation task.
 */
package me.wcy.init.api;

import android.app.Application;

public interface IInitTask {
    void execute(Application application);
}
