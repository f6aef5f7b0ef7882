/*
 * Describes the History entity to the ObjectBox store: its entity id, name, class, cursor factory
 * and id getter, one Property per persisted field, and the to-many relation to HistoryItem. The
 * static fields are set up in order, with __INSTANCE created before the Property objects that hold
 * it. The EntityInfo methods return those shared constants. MyObjectBox registers __INSTANCE with
 * the store builder, and queries use the Property constants to name fields.
 */
package com.landenia.data.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "History". Can be used for QueryBuilder and for referencing DB names.
 */
public final class History_ implements EntityInfo<History> {

    // Leave initializers towards the top, because they are needed by other static initializers.

    public static final String __DB_NAME = "History";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "History";

    public static final Class<History> __ENTITY_CLASS = History.class;

    public static final CursorFactory<History> __CURSOR_FACTORY = new HistoryCursor.Factory();

    @Internal
    static final HistoryIdGetter __ID_GETTER = new HistoryIdGetter();

    /**
     * Each Property and RelationInfo below is given this instance, so it has to be initialized
     * before them.
     */
    public final static History_ __INSTANCE = new History_();

    /**
     * Arguments are the ordinal in __ALL_PROPERTIES, the property id used in the model built by
     * MyObjectBox, the Java type and the field name; for id alone they add the primary-key flag
     * and the database name.
     */
    public final static Property<History> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<History> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public final static Property<History> dateTime = new Property<>(__INSTANCE, 2, 3, Date.class, "dateTime");

    public final static Property<History> grillType = new Property<>(__INSTANCE, 3, 4, String.class, "grillType");

    public final static Property<History> manufacturer = new Property<>(__INSTANCE, 4, 5, String.class, "manufacturer");

    /**
     * Declared as the boxed Integer, unlike the primitive int of connectedDevices, so a History
     * can hold no burner count at all.
     */
    public final static Property<History> burners = new Property<>(__INSTANCE, 5, 6, Integer.class, "burners");

    public final static Property<History> connectedDevices = new Property<>(__INSTANCE, 6, 7, int.class, "connectedDevices");

    /**
     * Order matches the ordinals 0 to 6 given to each Property above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<History>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            dateTime,
            grillType,
            manufacturer,
            burners,
            connectedDevices
    };

    public final static Property<History> __ID_PROPERTY = id;

    /**
     * Backlink relation: the HistoryItem side stores the link in its historyId property. The two
     * getters let the store read a History's historyItems list and a HistoryItem's ToOne to its
     * History.
     */
    public final static RelationInfo<History, HistoryItem> historyItems = new RelationInfo<>(History_.__INSTANCE,
            HistoryItem_.__INSTANCE, new ToManyGetter<History, HistoryItem>() {
        @Override
        public List<HistoryItem> getToMany(History entity) {
            return entity.historyItems;
        }
    }, HistoryItem_.historyId, new ToOneGetter<HistoryItem, History>() {
        @Override
        public ToOne<History> getToOne(HistoryItem entity) {
            return entity.getHistory();
        }
    });

    @Override
    public Class<History> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<History>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<History> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<History> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<History> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }


    @Internal
    static final class HistoryIdGetter implements IdGetter<History> {
        /**
         * Used by the store through getIdGetter to read the primary key of an entity.
         */
        @Override
        public long getId(History object) {
            return object.getId();
        }
    }

}
