package com.obrato.news.northamerica.barbadosnews.model;

/**
 * A news source as the drawer menu knows it.
 */
public class NewsMenuItem {

	/** The position of the source in the arrays. */
	private int sortOrder;

	/** The news id. */
	private String newsId;

	/** The source's name, shown as the title. */
	private String label;

	/** The image name. */
	private String imageName;

	/** The address of the source's site. */
	private String newsUrl;

	/**
	 * This field stays 0 until set, the same as the first position. No range is checked.
	 */
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	/**
	 * This is null until setLabel is called.
	 */
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getNewsUrl() {
		return newsUrl;
	}

	public void setNewsUrl(String newsUrl) {
		this.newsUrl = newsUrl;
	}
}
