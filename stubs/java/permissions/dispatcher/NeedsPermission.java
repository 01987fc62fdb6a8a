package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Replacement for PermissionsDispatcher's annotation (own code): marks a method that needs the
 * listed permissions. It only documents the method; the app's hand-written
 * MainActivityPermissionsDispatcher does the checking (no annotation processor runs).
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {
    String[] value();
}
