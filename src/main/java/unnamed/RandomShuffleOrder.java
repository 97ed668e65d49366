package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomShuffleOrder {
  public final Random random;
  public final int[] inverseIndices;
  public final int[] shuffledIndices;

  public RandomShuffleOrder(int[] shuffledIndices, Random random) {
    this.shuffledIndices = shuffledIndices;
    this.random = random;
    this.inverseIndices = new int[shuffledIndices.length];
    for (int i = 0; i < shuffledIndices.length; i++) {
      inverseIndices[shuffledIndices[i]] = i;
    }
  }

  /** Returns a copy with {@code insertionCount} new indices inserted at random positions. */
  public final RandomShuffleOrder cloneAndInsert(int insertionCount) {
    int[] insertionPoints = new int[insertionCount];
    int[] insertionValues = new int[insertionCount];
    for (int insertionIndex = 0; insertionIndex < insertionCount; insertionIndex++) {
      insertionPoints[insertionIndex] = random.nextInt(shuffledIndices.length + 1);
      int swapIndex = random.nextInt(insertionIndex + 1);
      insertionValues[insertionIndex] = insertionValues[swapIndex];
      insertionValues[swapIndex] = insertionIndex;
    }
    Arrays.sort(insertionPoints);
    int[] newShuffled = new int[shuffledIndices.length + insertionCount];
    int sourceIndex = 0;
    int insertionIndex = 0;
    for (int targetIndex = 0; targetIndex < newShuffled.length; targetIndex++) {
      if (insertionIndex < insertionCount && sourceIndex == insertionPoints[insertionIndex]) {
        newShuffled[targetIndex] = insertionValues[insertionIndex++];
      } else {
        newShuffled[targetIndex] = shuffledIndices[sourceIndex++];
        if (newShuffled[targetIndex] >= 0) {
          newShuffled[targetIndex] += insertionCount;
        }
      }
    }
    return new RandomShuffleOrder(newShuffled, new Random(random.nextLong()));
  }

  public RandomShuffleOrder() {
    this(new Random());
  }

  public RandomShuffleOrder(Random random) {
    this(new int[0], random);
  }
}
