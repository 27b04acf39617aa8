// Not built: zxing's RSS-14 (DataBar) reader under an app name; the app uses the real zxing core, and nothing builds this copy.
package app.barcode;

import app.bits.ConfigSource;

import app.pattern.PatternUtils;

import app.ui5.CommentLevelUtils;
import app.ui5.DefaultColorSet;

import com.google.zxing.BarcodeFormat;
import barcode.core.DecodeHintType;
import barcode.core.NotFoundException;
import barcode.core.Result;
import barcode.core.ResultMetadataType;
import barcode.core.ResultPoint;
import barcode.core.ResultPointCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

/**
 * Finds a finder pattern from each end of a row and decodes the outside and inside data characters
 * beside it into a Pair. It keeps a count of the pairs seen across successive decodeRow calls in
 * leftPairs and rightPairs. A symbol is reported only when a left pair and a right pair have each
 * been seen in at least two rows and their checksum portions agree with the two finder values.
 * Every data character decode overwrites the same scratch arrays held on this reader.
 */
public final class DataBar14Reader extends AbstractRssReader {
  /**
   * Multiplier and offset for each outside group, indexed by (12 - oddTotal) / 2 in
   * decodeDataCharacter; the inside arrays are indexed by (10 - evenTotal) / 2.
   */
  public static final int[] OUTSIDE_MULTIPLIERS = {1, 10, 34, 70, 126};
  public static final int[] INSIDE_MULTIPLIERS = {4, 20, 48, 81};
  public static final int[] OUTSIDE_OFFSETS = {0, 161, 961, 2015, 2715};
  public static final int[] INSIDE_OFFSETS;
  /**
   * Widest odd element allowed in each group; the even elements of the same character use 9 minus
   * this width as their limit.
   */
  public static final int[] OUTSIDE_ODD_MAX_WIDTHS;
  public static final int[] INSIDE_ODD_MAX_WIDTHS;
  // Element widths of the nine possible finder patterns
  public static final int[][] FINDER_PATTERNS;
  /**
   * Holds each distinct pair value seen so far, with a count of the rows it was decoded in; kept
   * across rows until reset.
   */
  public final ArrayList leftPairs = new ArrayList();
  public final ArrayList rightPairs = new ArrayList();

  static {
    int[] insideOffsets = {0, 336, 1036, 1516};
    INSIDE_OFFSETS = insideOffsets;
    OUTSIDE_ODD_MAX_WIDTHS = new int[] {8, 6, 4, 3, 1};
    INSIDE_ODD_MAX_WIDTHS = new int[] {2, 4, 6, 8};
    FINDER_PATTERNS = new int[][] {
      {3, 8, 2, 1},
      {3, 5, 5, 1},
      {3, 3, 7, 1},
      {3, 1, 9, 1},
      {2, 7, 4, 1},
      {2, 5, 6, 1},
      {2, 3, 8, 1},
      {1, 5, 7, 1},
      {1, 3, 9, 1}
    };
  }

  /**
   * Matches by value alone, so the finder pattern and checksum of a later duplicate are dropped
   * and only the stored entry's count rises by one. A null pair, which decodePair returns on
   * failure, changes nothing.
   */
  public static void addOrTally(ArrayList pairs, Pair pair) {
    if (pair == null) {
      return;
    }
    Iterator it = pairs.iterator();
    while (true) {
      if (!it.hasNext()) {
        pairs.add(pair);
        return;
      }
      Pair other = (Pair) it.next();
      if (other.value == pair.value) {
        other.count++;
        return;
      }
    }
  }

  @Override
  public final Result decodeRow(int rowNumber, ConfigSource bitArray, Map map) throws NotFoundException {
    // The left side is searched in the row as given. The row is then reversed so that the right
    // side can be found with the same left-to-right scan, and reversed again afterwards to restore
    // the caller's order.
    Pair leftPair = decodePair(bitArray, false, rowNumber, map);
    addOrTally(this.leftPairs, leftPair);
    bitArray.reverse();
    Pair rightPair = decodePair(bitArray, true, rowNumber, map);
    addOrTally(this.rightPairs, rightPair);
    bitArray.reverse();
    // Tries every left pair seen in two or more rows against every such right pair, in insertion
    // order, and returns the first combination whose checksum matches.
    Iterator it = this.leftPairs.iterator();
    while (true) {
      if (!it.hasNext()) {
        break;
      }
      Pair left = (Pair) it.next();
      if (left.count > 1) {
        Iterator it2 = this.rightPairs.iterator();
        while (true) {
          if (!it2.hasNext()) {
            break;
          }
          Pair right = (Pair) it2.next();
          if (right.count > 1) {
            FinderPattern rightPattern = right.finderPattern;
            FinderPattern leftPattern = left.finderPattern;
            // Example: a right checksumPortion of 5 and a left one of 3 give (80 + 3) % 79 = 4.
            // The target leftValue*9 + rightValue drops by one above 8 and again above 72. So
            // finder values 1 and 0 give 9, which becomes 8, and 8 and 8 give 80, which becomes
            // 78, so both sides span 0 to 78.
            int checkValue = ((right.checksumPortion * 16) + left.checksumPortion) % 79;
            int targetCheckValue = (leftPattern.value * 9) + rightPattern.value;
            if (targetCheckValue > 72) {
              targetCheckValue--;
            }
            if (targetCheckValue > 8) {
              targetCheckValue--;
            }
            if (checkValue == targetCheckValue) {
              // The two pair values are combined into one number, which is left-padded with zeros
              // to 13 digits.
              String digits = String.valueOf((left.value * 4537077L) + (right.value * 1));
              StringBuilder sb = new StringBuilder(14);
              for (int length = 13 - digits.length(); length > 0; length--) {
                sb.append('0');
              }
              sb.append(digits);
              // Check digit over the 13 digits, with weight 3 at indices 0, 2, ..., 12 and weight
              // 1 elsewhere. Example: 0000000000001 sums to 3, because the 1 sits at index 12;
              // that gives check digit 7 and text 00000000000017. A remainder of 0 yields 0 rather
              // than 10.
              int checkSum = 0;
              for (int index = 0; index < 13; index++) {
                int digit = sb.charAt(index) - '0';
                if ((index & 1) == 0) {
                  digit *= 3;
                }
                checkSum += digit;
              }
              int remainder = checkSum % 10;
              int checkDigit = 10 - remainder;
              if (checkDigit == 10) {
                checkDigit = 0;
              }
              sb.append(checkDigit);
              ResultPoint[] leftPoints = leftPattern.resultPoints;
              ResultPoint[] rightPoints = rightPattern.resultPoints;
              // The points are the left finder pattern's two points followed by the right finder
              // pattern's two.
              ResultPoint[] points = new ResultPoint[4];
              String text = sb.toString();
              ResultPoint resultPoint = leftPoints[0];
              ResultPoint resultPoint2 = leftPoints[1];
              ResultPoint resultPoint3 = rightPoints[0];
              ResultPoint resultPoint4 = rightPoints[1];
              points[0] = resultPoint;
              points[1] = resultPoint2;
              points[2] = resultPoint3;
              points[3] = resultPoint4;
              BarcodeFormat barcodeFormat = BarcodeFormat.RSS_14;
              Result result = new Result(text, null, points, barcodeFormat);
              result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]e0");
              return result;
            }
          }
        }
      }
    }
    // No repeated combination has passed the checksum yet; the counts keep this row's pairs for
    // later calls.
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public final void reset() {
    // Empties both tallies so that later rows start with no counted pairs.
    this.leftPairs.clear();
    this.rightPairs.clear();
  }

  /**
   * Scales the element widths beside a finder pattern to module counts, corrects the odd and even
   * totals by one module where the range and parity rules allow it, then turns the counts into a
   * value and a checksum portion. The outside character is read in reverse from the pattern start,
   * the inside one forwards from its end.
   */
  public final DataCharacter decodeDataCharacter(ConfigSource bitArray, FinderPattern finderPattern, boolean outsideChar) throws NotFoundException {
    int[] startEnd = finderPattern.startEnd;
    int[] counters = this.dataCharacterCounters;
    Arrays.fill(counters, 0);
    if (outsideChar) {
      PatternUtils.recordPatternInReverse(startEnd[0], bitArray, counters);
    } else {
      PatternUtils.recordPattern(startEnd[1], bitArray, counters);
      // The forward-read inside widths are reversed in place by swapping across the midpoint.
      for (int index = 0; index < counters.length / 2; index++) {
        int swap = counters[index];
        counters[index] = counters[(counters.length - 1) - index];
        counters[(counters.length - 1) - index] = swap;
      }
    }
    int numModules = outsideChar ? 16 : 15;
    // The outside character spans 16 modules and the inside one 15, so outside widths summing to
    // 32 pixels give 2.0 pixels per module.
    float elementWidth = (float) DefaultColorSet.sum(counters) / numModules;
    int position = 0;
    // Each pass rounds one width; once every position is filled, the totals are checked and the
    // value is computed.
    while (true) {
      int length = counters.length;
      float[] evenErrors = this.evenRoundingErrors;
      float[] oddErrors = this.oddRoundingErrors;
      int[] oddCounts = this.oddCounts;
      int[] evenCounts = this.evenCounts;
      if (position >= length) {
        int oddSum = DefaultColorSet.sum(oddCounts);
        int evenSum = DefaultColorSet.sum(evenCounts);
        boolean decrementOdd = false;
        boolean incrementOdd = false;
        boolean decrementEven = false;
        boolean incrementEven = false;
        // Outside characters need odd and even sums in 4..12; inside characters need an odd sum in
        // 5..11 and an even sum in 4..10. A sum outside its range is marked for a one-module
        // change.
        if (outsideChar) {
          if (oddSum > 12) {
            decrementOdd = true;
          } else if (oddSum < 4) {
            incrementOdd = true;
          }
          if (evenSum > 12) {
            decrementEven = true;
          } else if (evenSum < 4) {
            incrementEven = true;
          }
        } else {
          if (oddSum > 11) {
            decrementOdd = true;
          } else if (oddSum < 5) {
            incrementOdd = true;
          }
          if (evenSum > 10) {
            decrementEven = true;
          } else if (evenSum < 4) {
            incrementEven = true;
          }
        }
        // mismatch is how far the rounded total differs from the character's module count. An
        // outside odd sum must be even and an inside one odd; the even sum must be even in both.
        int mismatch = (oddSum + evenSum) - numModules;
        boolean oddParityBad = (oddSum & 1) == (outsideChar ? 1 : 0);
        boolean evenParityBad = (evenSum & 1) == 1;
        // One module short: exactly one side may have the wrong parity, and that side gains the
        // module. Both sides wrong, or neither, cannot be repaired.
        if (mismatch == -1) {
          if (oddParityBad) {
            if (evenParityBad) {
              throw NotFoundException.getNotFoundInstance();
            }
            incrementOdd = true;
          } else {
            if (!evenParityBad) {
              throw NotFoundException.getNotFoundInstance();
            }
            incrementEven = true;
          }
        } else if (mismatch != 0) {
          if (mismatch != 1) {
            throw NotFoundException.getNotFoundInstance();
          }
          if (oddParityBad) {
            if (evenParityBad) {
              throw NotFoundException.getNotFoundInstance();
            }
            decrementOdd = true;
          } else {
            if (!evenParityBad) {
              throw NotFoundException.getNotFoundInstance();
            }
            decrementEven = true;
          }
        } else if (oddParityBad) {
          if (!evenParityBad) {
            throw NotFoundException.getNotFoundInstance();
          }
          if (oddSum < evenSum) {
            incrementOdd = true;
            decrementEven = true;
          } else {
            decrementOdd = true;
            incrementEven = true;
          }
        } else if (evenParityBad) {
          throw NotFoundException.getNotFoundInstance();
        }
        // If a range rule and a parity rule ask for opposite changes on one side, the widths are
        // rejected.
        if (incrementOdd) {
          if (decrementOdd) {
            throw NotFoundException.getNotFoundInstance();
          }
          AbstractRssReader.increment(oddCounts, oddErrors);
        }
        if (decrementOdd) {
          AbstractRssReader.decrement(oddCounts, oddErrors);
        }
        if (incrementEven) {
          if (decrementEven) {
            throw NotFoundException.getNotFoundInstance();
          }
          AbstractRssReader.increment(evenCounts, evenErrors);
        }
        if (decrementEven) {
          AbstractRssReader.decrement(evenCounts, evenErrors);
        }
        // Counts are folded as base-9 digits from last to first, so a four-entry {1, 1, 1, 1}
        // gives 1 + 9 + 81 + 729 = 820. The even result is weighted by 3 before the odd result is
        // added.
        int oddChecksumPortion = 0;
        int oddTotal = 0;
        for (int index = oddCounts.length - 1; index >= 0; index--) {
          oddChecksumPortion = (oddChecksumPortion * 9) + oddCounts[index];
          oddTotal += oddCounts[index];
        }
        int evenChecksumPortion = 0;
        int evenTotal = 0;
        for (int index = evenCounts.length - 1; index >= 0; index--) {
          evenChecksumPortion = (evenChecksumPortion * 9) + evenCounts[index];
          evenTotal += evenCounts[index];
        }
        int checksumPortion = (evenChecksumPortion * 3) + oddChecksumPortion;
        if (outsideChar) {
          // Example: an oddTotal of 8 gives group 2, odd widest 4, even widest 5, multiplier 34
          // and offset 961, so value = oddValue*34 + evenValue + 961.
          if ((oddTotal & 1) != 0 || oddTotal > 12 || oddTotal < 4) {
            throw NotFoundException.getNotFoundInstance();
          }
          int group = (12 - oddTotal) / 2;
          int oddWidest = OUTSIDE_ODD_MAX_WIDTHS[group];
          return new DataCharacter((CommentLevelUtils.getRssValue(oddCounts, oddWidest, false) * OUTSIDE_MULTIPLIERS[group]) + CommentLevelUtils.getRssValue(evenCounts, 9 - oddWidest, true) + OUTSIDE_OFFSETS[group], checksumPortion);
        }
        // The inside character swaps the roles: the even total picks the group and the even value
        // is multiplied. Example: an evenTotal of 6 gives group 2, odd widest 6, even widest 3,
        // multiplier 48 and offset 1036.
        if ((evenTotal & 1) != 0 || evenTotal > 10 || evenTotal < 4) {
          throw NotFoundException.getNotFoundInstance();
        }
        int group = (10 - evenTotal) / 2;
        int oddWidest = INSIDE_ODD_MAX_WIDTHS[group];
        return new DataCharacter((CommentLevelUtils.getRssValue(evenCounts, 9 - oddWidest, false) * INSIDE_MULTIPLIERS[group]) + CommentLevelUtils.getRssValue(oddCounts, oddWidest, true) + INSIDE_OFFSETS[group], checksumPortion);
      }
      // Example: a 5-pixel width at 2.0 pixels per module is 2.5, which rounds to 3 with an error
      // of -0.5; counts are clamped to 1..8. Even positions fill oddCounts and odd positions fill
      // evenCounts, at index position / 2.
      float value = counters[position] / elementWidth;
      int count = (int) (0.5f + value);
      if (count < 1) {
        count = 1;
      } else if (count > 8) {
        count = 8;
      }
      int offset = position / 2;
      if ((position & 1) == 0) {
        oddCounts[offset] = count;
        oddErrors[offset] = value - count;
      } else {
        evenCounts[offset] = count;
        evenErrors[offset] = value - count;
      }
      position++;
    }
  }

  /**
   * Returns null instead of throwing, which addOrTally ignores. Example: outside value 2 and
   * inside value 3 give pair value 2*1597 + 3 = 3197; checksum portions 10 and 4 give 10 + 16 =
   * 26.
   */
  public final Pair decodePair(ConfigSource bitArray, boolean right, int rowNumber, Map map) {
    try {
      int[] startEnd = findFinderPattern(bitArray, right);
      FinderPattern finderPattern = parseFoundFinderPattern(bitArray, rowNumber, right, startEnd);
      // A result point callback hint is told the finder pattern's centre, mapped back to unreversed
      // coordinates for the right side.
      ResultPointCallback callback = map == null ? null : (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (callback != null) {
        float center = (finderPattern.startEnd[0] + finderPattern.startEnd[1] - 1) / 2.0f;
        if (right) {
          center = bitArray.size - 1 - center;
        }
        callback.foundPossibleResultPoint(new ResultPoint(center, rowNumber));
      }
      DataCharacter outside = decodeDataCharacter(bitArray, finderPattern, true);
      DataCharacter inside = decodeDataCharacter(bitArray, finderPattern, false);
      return new Pair((outside.value * 1597) + inside.value, outside.checksumPortion + (inside.checksumPortion * 4), finderPattern);
    } catch (NotFoundException notFound) {
      return null;
    }
  }

  /**
   * For the left side the scan starts at the first set module; for the right side it starts at the
   * first clear module of the reversed row. It then counts four consecutive runs. When the fourth
   * run ends without a match, the first two runs are dropped, so runs {3, 8, 2, 1} move
   * patternStart by 11. Reaching the end of the row throws.
   */
  public final int[] findFinderPattern(ConfigSource bitArray, boolean rightFinderPattern) throws NotFoundException {
    int[] counters = this.decodeFinderCounters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int size = bitArray.size;
    int x = 0;
    boolean isWhite = false;
    while (true) {
      if (x >= size) {
        break;
      }
      isWhite = !bitArray.get(x);
      if (rightFinderPattern == isWhite) {
        break;
      }
      x++;
    }
    int counterPosition = 0;
    int patternStart = x;
    while (true) {
      if (x >= size) {
        throw NotFoundException.getNotFoundInstance();
      }
      if (bitArray.get(x) != isWhite) {
        counters[counterPosition] = counters[counterPosition] + 1;
      } else {
        if (counterPosition == 3) {
          if (AbstractRssReader.isFinderPattern(counters)) {
            return new int[]{patternStart, x};
          }
          patternStart += counters[0] + counters[1];
          counters[0] = counters[2];
          counters[1] = counters[3];
          counters[2] = 0;
          counters[3] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        counters[counterPosition] = 1;
        isWhite = !isWhite;
      }
      x++;
    }
  }

  /**
   * Walks left from the start over the run just before the four found runs, then shifts the
   * counters right so that this run becomes element 0 and the last run is dropped. The first
   * FINDER_PATTERNS row with a variance under 0.2 gives the finder value. For the right side the
   * start and end are mirrored: in a 100-module row, 10 and 25 become 89 and 74. startEnd keeps
   * reversed-row coordinates.
   */
  public final FinderPattern parseFoundFinderPattern(ConfigSource bitArray, int rowNumber, boolean right, int[] startEnd) throws NotFoundException {
    int patternEnd;
    int firstStart = startEnd[0];
    boolean firstIsBlack = bitArray.get(firstStart);
    int firstElementStart = startEnd[0] - 1;
    while (firstElementStart >= 0 && firstIsBlack != bitArray.get(firstElementStart)) {
      firstElementStart--;
    }
    int start = firstElementStart + 1;
    int firstCounter = startEnd[0] - start;
    int[] counters = this.decodeFinderCounters;
    System.arraycopy(counters, 0, counters, 1, counters.length - 1);
    counters[0] = firstCounter;
    int[][] patterns = FINDER_PATTERNS;
    for (int value = 0; value < 9; value++) {
      if (PatternUtils.patternMatchVariance(counters, patterns[value], 0.45f) < 0.2f) {
        int end = startEnd[1];
        int patternStart;
        if (right) {
          int lastIndex = bitArray.size - 1;
          patternEnd = lastIndex - end;
          patternStart = lastIndex - start;
        } else {
          patternEnd = end;
          patternStart = start;
        }
        return new FinderPattern(value, patternStart, patternEnd, rowNumber, new int[]{start, end});
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }
}
