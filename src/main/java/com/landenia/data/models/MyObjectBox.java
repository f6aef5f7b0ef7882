/*
 * Builds the binary schema of the Device, History and HistoryItem entities and a BoxStoreBuilder
 * that uses it. builder() calls getModel(), which fills a ModelBuilder with the last assigned
 * entity, index and relation ids. It then adds one entity block per class, listing each property
 * by name, type, id and uid, and serializes the result to bytes. These ids have to agree with the
 * EntityInfo classes registered in builder(), for example History_ entity id 2 and its property
 * ids 1 to 7.
 */
package com.landenia.data.models;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

public class MyObjectBox {
    /**
     * Each registered EntityInfo supplies the cursor factory and property objects the store uses
     * for that entity class.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Device_.__INSTANCE);
        builder.entity(History_.__INSTANCE);
        builder.entity(HistoryItem_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id 3 and its uid are those of HistoryItem, the highest entity id
        // declared below; likewise the last index id and uid are the ones given to historyId.
        modelBuilder.lastEntityId(3, 3459929784074588739L);
        modelBuilder.lastIndexId(1, 1210354420560296362L);
        // Zero means no standalone relation is declared; the History to HistoryItem link is held
        // by a relation property instead.
        modelBuilder.lastRelationId(0, 0L);
        buildEntityDevice(modelBuilder);
        buildEntityHistory(modelBuilder);
        buildEntityHistoryItem(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityDevice(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Device");
        // Device's property ids 1 to 3 end at the last property id 3 recorded here, with the same
        // uid as battery.
        entityBuilder.id(1, 2116539401110632364L).lastPropertyId(3, 2914699988559714547L);
        entityBuilder.property("id", PropertyType.Long).id(1, 8773227053058830343L).flags(1);
        entityBuilder.property("name", PropertyType.String).id(2, 6109716375476233733L);
        entityBuilder.property("battery", PropertyType.Int).id(3, 2914699988559714547L);
        entityBuilder.entityDone();
    }

    private static void buildEntityHistory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("History");
        entityBuilder.id(2, 8346432122863520736L).lastPropertyId(9, 8098723732335526019L);
        entityBuilder.property("id", PropertyType.Long).id(1, 5799023407595681440L).flags(1);
        entityBuilder.property("name", PropertyType.String).id(2, 6688160205468559357L);
        entityBuilder.property("dateTime", PropertyType.Date).id(3, 7445228121766271439L);
        entityBuilder.property("grillType", PropertyType.String).id(4, 3032612433718248246L);
        entityBuilder.property("manufacturer", PropertyType.String).id(5, 609488539000417942L);
        entityBuilder.property("burners", PropertyType.Int).id(6, 9101124292151891234L).flags(2);
        entityBuilder.property("connectedDevices", PropertyType.Int).id(7, 9014138141356966455L);
        entityBuilder.entityDone();
    }

    private static void buildEntityHistoryItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HistoryItem");
        entityBuilder.id(3, 3459929784074588739L).lastPropertyId(7, 3652116589664457270L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 1118234044073509160L).flags(1);
        // Property ids here do not follow declaration order: id 5 belongs to historyId, declared
        // last.
        entityBuilder.property("dateTime", PropertyType.Date).id(2, 8637783157699415920L);
        entityBuilder.property("temperature", PropertyType.Double).id(3, 1363691930155923723L).flags(2);
        entityBuilder.property("coreTemperature", PropertyType.Double).id(4, 5837474625516995525L).flags(2);
        entityBuilder.property("targetTemperature", PropertyType.Double).id(6, 8476334977106232649L).flags(2);
        entityBuilder.property("targetCoreTemperature", PropertyType.Double).id(7, 3652116589664457270L).flags(2);
        // Relation property pointing at the History entity under the name history, indexed with
        // index id 1, the one recorded by lastIndexId; HistoryItem_.historyId and the backlink in
        // History_ refer to it.
        entityBuilder.property("historyId", "History", "history", PropertyType.Relation).id(5, 8597440160552949553L).flags(1544)
                .indexId(1, 1210354420560296362L);
        entityBuilder.entityDone();
    }
}
