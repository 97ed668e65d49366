package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicsResponse {
    public final List topics;
    public final List encryptedTopics;

    public TopicsResponse(List topics, List encryptedTopics) {
        topics.getClass();
        this.topics = topics;
        this.encryptedTopics = encryptedTopics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TopicsResponse)) return false;
        TopicsResponse other = (TopicsResponse) obj;
        List thisTopics = topics;
        List otherTopics = other.topics;
        boolean sizeMatch = (thisTopics.size() == otherTopics.size()) &&
                (encryptedTopics.size() == other.encryptedTopics.size());
        if (!sizeMatch) return false;

        HashSet hs1 = new HashSet(thisTopics);
        HashSet hs2 = new HashSet(otherTopics);
        if (!hs1.equals(hs2)) return false;

        HashSet hs3 = new HashSet(encryptedTopics);
        HashSet hs4 = new HashSet(other.encryptedTopics);
        return hs3.equals(hs4);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new HashSet(topics),
                encryptedTopics == null ? null : new HashSet(encryptedTopics));
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append("GetTopicsResponse: Topics=")
                .append(topics)
                .append(", EncryptedTopics=")
                .append(encryptedTopics)
                .toString();
    }
}
