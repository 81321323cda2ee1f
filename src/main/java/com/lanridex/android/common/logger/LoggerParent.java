/*
 * Adds add and remove to the logging contract, so one logger can manage child loggers.
 */
package com.lanridex.android.common.logger;

import androidx.annotation.NonNull;

public interface LoggerParent extends Logger {
    void add(@NonNull com.lanridex.android.common.logger.Logger logger);
    void remove(@NonNull com.lanridex.android.common.logger.Logger logger);
}
