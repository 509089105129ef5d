// Stand-in for firebase-firestore's Query (not served here): an immutable query over one collection of the
// in-memory database (see FirebaseFirestore), run when get is called. As in Firestore, documents lacking a
// filtered or ordered field are left out, values of different types never match a filter, an inequality
// field orders the results when no orderBy is given, and ties are broken by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING, DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    /** Each filter: field, value, and the sign the comparison of the document's value with it must have (1 or -1). */
    private final List<Object[]> filters;
    /** Each order: field and Direction. */
    private final List<Object[]> orders;
    private final long limit;
    private final Object[] startAfter;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.<Object[]>emptyList(), Collections.<Object[]>emptyList(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String path, List<Object[]> filters, List<Object[]> orders,
                  long limit, Object[] startAfter) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return new Query(firestore, path, plus(filters, new Object[]{field, value, 1}), orders, limit, startAfter);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return new Query(firestore, path, plus(filters, new Object[]{field, value, -1}), orders, limit, startAfter);
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, path, filters, plus(orders, new Object[]{field, direction}), limit, startAfter);
    }

    public Query limit(long limit) {
        return new Query(firestore, path, filters, orders, limit, startAfter);
    }

    /** Starts after the documents whose ordered fields equal or come before these values, in the query's order. */
    public Query startAfter(Object... fieldValues) {
        return new Query(firestore, path, filters, orders, limit, fieldValues);
    }

    public Task<QuerySnapshot> get(Source source) {
        List<DocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore.collections) {
            Map<String, Map<String, Object>> stored = firestore.collections.get(path);
            if (stored != null) {
                for (Map.Entry<String, Map<String, Object>> e : stored.entrySet()) {
                    if (matches(e.getValue())) documents.add(new DocumentSnapshot(e.getKey(), Mapping.copy(e.getValue())));
                }
            }
        }
        final List<Object[]> order = new ArrayList<>(orders);
        if (order.isEmpty() && !filters.isEmpty()) order.add(new Object[]{filters.get(0)[0], Direction.ASCENDING});
        final boolean lastDescending = !order.isEmpty() && order.get(order.size() - 1)[1] == Direction.DESCENDING;
        Comparator<DocumentSnapshot> byOrder = new Comparator<DocumentSnapshot>() {
            @Override public int compare(DocumentSnapshot a, DocumentSnapshot b) {
                for (Object[] o : order) {
                    int c = compareValues(a.data.get(o[0]), b.data.get(o[0]));
                    if (c != 0) return o[1] == Direction.DESCENDING ? -c : c;
                }
                return lastDescending ? b.id.compareTo(a.id) : a.id.compareTo(b.id);
            }
        };
        List<DocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot d : documents) {
            boolean hasOrderFields = true;
            for (Object[] o : order) hasOrderFields &= d.data.containsKey(o[0]) && d.data.get(o[0]) != null;
            if (hasOrderFields && isAfterCursor(d, order)) result.add(d);
        }
        Collections.sort(result, byOrder);
        if (limit >= 0 && result.size() > limit) result = new ArrayList<>(result.subList(0, (int) limit));
        return Tasks.forResult(new QuerySnapshot(result));
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] f : filters) {
            Object value = data.get(f[0]);
            if (value == null || rank(value) != rank(f[1])) return false;
            if (compareValues(value, f[1]) * (Integer) f[2] < 0) return false;
        }
        return true;
    }

    private boolean isAfterCursor(DocumentSnapshot d, List<Object[]> order) {
        if (startAfter == null) return true;
        for (int i = 0; i < startAfter.length && i < order.size(); i++) {
            int c = compareValues(d.data.get(order.get(i)[0]), startAfter[i]);
            if (order.get(i)[1] == Direction.DESCENDING) c = -c;
            if (c != 0) return c > 0;
        }
        return false;
    }

    /** Firestore's order of values: null, booleans, numbers, dates, strings, then anything else. */
    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a == null) return 0;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable && a.getClass().isInstance(b)) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static List<Object[]> plus(List<Object[]> list, Object[] item) {
        List<Object[]> copy = new ArrayList<>(list);
        copy.add(item);
        return copy;
    }
}
