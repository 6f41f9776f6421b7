/*
 * Stand-in for the platform: the metadata of an entity.
 */
package kd.bos.dataentity.metadata;

public interface IDataEntityType {

    String getDisplayName();
}
