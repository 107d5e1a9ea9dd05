// Stand-in for the Getui SDK (com.getui.gs, not served), for the project's own com.getui.gs session and upload
// classes: the session state and the pending session records, kept in memory.
package com.getui.gs.store;

import com.getui.gs.session.SessionRecord;

import java.util.ArrayList;
import java.util.List;

public class DataStore {
    public static final class DataStoreHolder {
        private static final DataStore INSTANCE = new DataStore();

        public static DataStore getInstance() {
            return INSTANCE;
        }
    }

    public static class State {
        public long zyInstallTime = System.currentTimeMillis();
        public long startTime;
        public long endTime;

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }

    public static class SessionStore {
        private final List<SessionRecord> records = new ArrayList<>();
        private long nextId = 1;

        public synchronized void add(SessionRecord record) {
            record.recordId = nextId++;
            records.add(record);
        }

        public synchronized List<SessionRecord> getPending() {
            return new ArrayList<>(records);
        }

        public synchronized void remove(long recordId) {
            for (int i = records.size() - 1; i >= 0; i--) {
                if (records.get(i).recordId == recordId) records.remove(i);
            }
        }
    }

    public final State state = new State();
    public final SessionStore sessionStore = new SessionStore();
}
