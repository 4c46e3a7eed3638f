package com.obrato.news.northamerica.barbadosnews.model;

/**
 * A news source as the drawer menu knows it.
 */
public class NewsMenuItem {

	/** The position of the source in the arrays. */
	private int sortOrder;

	/** The news id. */
	private String description;

	/** The source's name, shown as the title. */
	private String label;

	/** The image name. */
	private String url;

	/** The address of the source's site. */
	private String subtitle;

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
}
