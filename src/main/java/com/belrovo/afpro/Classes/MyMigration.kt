/*
 * Upgrades the stored Realm schema by adding non-null fields to existing classes. The old version
 * number picks which fields are still missing, and each version gets only the fields it lacks.
 */
package com.belrovo.afpro.Classes

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class MyMigration : RealmMigration {



    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var oldVersion = oldVersion


        val schema = realm.schema


        // From version 0, every new field is added in this one block. The !! throws if a named
        // class is not in the schema.
        if (oldVersion == 0L) {
            schema["Workspace"]!!.addField("summaryVersion", Int::class.java,
                FieldAttribute.REQUIRED)
            schema["Workspace"]!!.addField("oneQoneAVersion", Int::class.java,
                FieldAttribute.REQUIRED)



            schema["PlainQuestions"]!!.addField("qType", Int::class.java,
                FieldAttribute.REQUIRED)
            schema["PlainLesson"]!!.addField("lastUpdateTime", Double::class.java,
                FieldAttribute.REQUIRED)

            schema["User"]!!.addField("goldenPoint",Int::class.java,FieldAttribute.REQUIRED)
            schema["PlainQuestions"]!!.addField("qTextTR",String::class.java,FieldAttribute.REQUIRED)

            // Setting oldVersion to 3 skips the version 1 and 2 blocks, so no field is added
            // twice.
            oldVersion = 3
        }

        // Version 1 already has the Workspace fields and qType, so only the later three are added.
        if (oldVersion == 1L) {
            schema["PlainLesson"]!!.addField("lastUpdateTime", Double::class.java,
                FieldAttribute.REQUIRED)

            schema["User"]!!.addField("goldenPoint",Int::class.java,FieldAttribute.REQUIRED)
            schema["PlainQuestions"]!!.addField("qTextTR",String::class.java,FieldAttribute.REQUIRED)
        }
        if (oldVersion == 2L) {


           schema["User"]!!.addField("goldenPoint",Int::class.java,FieldAttribute.REQUIRED)
           schema["PlainQuestions"]!!.addField("qTextTR",String::class.java,FieldAttribute.REQUIRED)
        }



    }

    /**
     * All MyMigration instances are equal and share one class-based hash, so configurations built
     * with separate instances compare the same.
     */
    override fun equals(obj: Any?): Boolean {
        return obj != null && obj is MyMigration
    }

    override fun hashCode(): Int {
        return MyMigration::class.java.hashCode()
    }


}
