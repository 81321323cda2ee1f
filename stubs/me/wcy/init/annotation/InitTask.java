/*
 * Stand-in for AppInit (me.wcy.init), which no registry serves: the annotation that marks an
 * initialisation task. No annotation processor runs; the registry it once generated
 * (me.wcy.init.apt.taskregister.TaskRegister$app) is part of the sources.
 */
package me.wcy.init.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface InitTask {
    String name();

    boolean background();

    int priority();

    /** The process the task runs in, e.g. "PROCESS_MAIN". */
    String process();
}
