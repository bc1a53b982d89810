/*
 * Getter and setter pairs for an ActivityMain record: its mainName string and a RealmList of
 * related ActivityRelated entries.
 */
package io.realm;

import com.belrovo.afpro.RealmClasses.ActivityRelated;

public interface com_belrovo_afpro_RealmClasses_ActivityMainRealmProxyInterface {
    String realmGet$mainName();

    void realmSet$mainName(String value);

    RealmList<ActivityRelated> realmGet$relatedActivityMain();

    void realmSet$relatedActivityMain(RealmList<ActivityRelated> value);
}
