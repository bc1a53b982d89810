/*
 * Getter and setter pairs for the four String fields of an ActivityRelated record: mainType,
 * randomNonce, ind and lessonFR.
 */
package io.realm;

public interface com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxyInterface {
    String realmGet$mainType();

    void realmSet$mainType(String value);

    String realmGet$randomNonce();

    void realmSet$randomNonce(String value);

    String realmGet$ind();

    void realmSet$ind(String value);

    String realmGet$lessonFR();

    void realmSet$lessonFR(String value);
}
