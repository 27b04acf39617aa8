/*
 * Immutable value holding one comment entry: its category, id, level and row number, plus optional
 * label and subcategory comment payloads. Equality, hashing and the text form are all built over
 * the same six fields.
 */
package api.input;

import com.apollographql.apollo.api.Optional;

public final class CategoryCommentInfoInput {
    public final CommentCategory category;
    public final String id;
    public final Optional labelComments;
    public final CommentLevel level;
    public final String rowNo;
    /**
     * Typed as Optional.Present, so this field only accepts a value that is present, while
     * labelComments takes any Optional.
     */
    public final Optional.Present subCategoryComments;

    public CategoryCommentInfoInput(CommentCategory category, String id, Optional labelComments,
                                    CommentLevel level, String rowNo, Optional.Present subCategoryComments) {
        this.category = category;
        this.id = id;
        this.labelComments = labelComments;
        this.level = level;
        this.rowNo = rowNo;
        this.subCategoryComments = subCategoryComments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof CategoryCommentInfoInput) {
            CategoryCommentInfoInput other = (CategoryCommentInfoInput) obj;
            // Enums compare by identity and the other fields by equals. Every field is
            // dereferenced here and in hashCode, so both methods expect non-null fields.
            return category == other.category && id.equals(other.id)
                    && labelComments.equals(other.labelComments) && level == other.level
                    && rowNo.equals(other.rowNo) && subCategoryComments.equals(other.subCategoryComments);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with multiplier 31, giving
        // ((((h(category)*31+h(id))*31+h(labelComments))*31+h(level))*31+h(rowNo))*31+h(subCategoryComments),
        // which wraps on int overflow.
        int hash = category.hashCode() * 31 + id.hashCode();
        hash = hash * 31 + labelComments.hashCode();
        hash = hash * 31 + level.hashCode();
        hash = hash * 31 + rowNo.hashCode();
        hash = hash * 31 + subCategoryComments.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "CategoryCommentInfoV1Input(" +
                "category=" + category + ", " +
                "id=" + id + ", " +
                "labelComments=" + labelComments + ", " +
                "level=" + level + ", " +
                "rowNo=" + rowNo + ", " +
                "subCategoryComments=" + subCategoryComments +
                ")";
    }
}
