package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for BlockingSchedule.
 *
 */
public final class BlockingSchedule extends GenericJson {

    /**
     * The id of BlockingSchedule.
     * May be null.
     */
    @Key
    public String id;

    /**
     * The blocking schedule.
     * May be null.
     */
    @Key
    public Schedule schedule;

                /**
                 * IDs of the station sets the schedule applies to.
                 * May be null.
                 */
                @Key
                public List<String> stationSetIds;

                /**
                 * @return value of {@link #id}
                 */
                public String getId() {
                        return id;
                }

                /**
                 * The id of BlockingSchedule.
                 *
                 * @param id id or {@code null} for none
                 *
                 * @return BlockingSchedule
                 */
                public BlockingSchedule setId(String id) {
                        // Any id string is accepted, including an empty one; null clears it.
                        this.id = id;
                        return this;
                }

                /**
                 * @return value of {@link #schedule}
                 */
                public Schedule getSchedule() {
                        return schedule;
                }

                /**
                 * The blocking schedule.
                 *
                 * @param schedule schedule or {@code null} for none
                 *
                 * @return BlockingSchedule
                 */
                public BlockingSchedule setSchedule(Schedule schedule) {
                        // Null removes the schedule; nothing here links it to the station set ids.
                        this.schedule = schedule;
                        return this;
                }

                /**
                 * @return value of {@link #stationSetIds}
                 */
                public List<String> getStationSetIds() {
                        // Returns the stored list itself, not a copy, so changes made through it
                        // are seen by this schedule.
                        return stationSetIds;
                }

                /**
                 * IDs of the station sets the schedule applies to.
                 *
                 * @param stationSetIds stationSetIds or {@code null} for none
                 *
                 * @return BlockingSchedule
                 */
                public BlockingSchedule setStationSetIds(List<String> stationSetIds) {
                        // The caller's list is kept by reference, so later changes by the caller
                        // show through. Null and an empty list are kept as given and stay
                        // distinct.
                        this.stationSetIds = stationSetIds;
                        return this;
                }

                /**
                 * {@inheritDoc }
                 */
                @Override
                public BlockingSchedule set(String fieldName, Object value) {
                        // The narrowing cast keeps chained calls typed as BlockingSchedule.
                        return (BlockingSchedule) super.set(fieldName, value);
                }

                /**
                 * {@inheritDoc }
                 */
                @Override
                public BlockingSchedule clone() {
                        return (BlockingSchedule) super.clone();
                }

}
