/*
 * Caches one no1 schema per message class in a ConcurrentHashMap shared through the ll singleton.
 * On a miss, l checks that the class extends f70 or po1.l, asks the iu0 in j80 for cg1 info, and
 * picks a builder from the info flags and whether the class is an f70. Bit 2 of info.lI selects a
 * u01, otherwise s01.Il1 is used, with bit 1 choosing whether an fy extension value is passed.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ve1 {
    public static final ve1 ll = new ve1();
    public final ConcurrentHashMap I = new ConcurrentHashMap();
    public final j80 l = new j80(2);

    /**
     * Returns the cached schema for the given message class, creating and caching it on first use.
     */
    public final no1 l(Class cls) {
        cj0.l(cls, "messageType");
        ConcurrentHashMap schemas = this.I;
        no1 schema = (no1) schemas.get(cls);
        if (schema != null) {
            return schema;
        }
        Class cls2 = po1.l;
        // When po1.l is null only the f70 test applies, so a class that is not an f70 then passes
        // this check.
        if (!f70.class.isAssignableFrom(cls) && cls2 != null && !cls2.isAssignableFrom(cls)) {
            ap.Il1("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            return null;
        }
        cg1 info = ((iu0) this.l.l1l).l(cls);
        no1 created;
        // For example, flags 3 take this branch, so bit 1 is ignored whenever bit 2 is set.
        if ((info.lI & 2) == 2) {
            if (f70.class.isAssignableFrom(cls)) {
                created = new u01(po1.lI, fy.l, info.l);
            } else {
                kc2 kc2Var = po1.I;
                dy dyVar = fy.I;
                if (dyVar == null) {
                    ap.III("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                created = new u01(kc2Var, dyVar, info.l);
            }
        } else if (f70.class.isAssignableFrom(cls)) {
            if ((info.lI & 1) == 1) {
                created = s01.Il1(info, s51.I, bq0.I, po1.lI, fy.l, wu0.I);
            } else {
                created = s01.Il1(info, s51.I, bq0.I, po1.lI, null, wu0.I);
            }
        } else if ((info.lI & 1) == 1) {
            q51 q51Var = s51.l;
            zp0 zp0Var = bq0.l;
            kc2 kc2Var = po1.I;
            dy dyVar2 = fy.I;
            if (dyVar2 == null) {
                ap.III("Protobuf runtime is not correctly loaded.");
                return null;
            }
            created = s01.Il1(info, q51Var, zp0Var, kc2Var, dyVar2, wu0.l);
        } else {
            created = s01.Il1(info, s51.l, bq0.l, po1.ll, null, wu0.l);
        }
        // Two threads can both build a schema for the same class; putIfAbsent keeps the first one
        // stored, and the other caller returns that one while its own is dropped.
        no1 existing = (no1) schemas.putIfAbsent(cls, created);
        return existing != null ? existing : created;
    }
}
