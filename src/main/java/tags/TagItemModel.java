package tags;

/** The model of a tag row; TagItemBinding only tests it for null. */
public final class TagItemModel {
}
