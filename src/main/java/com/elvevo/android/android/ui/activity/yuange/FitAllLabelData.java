/*
 * Holds either a topic or a tag of a post; the constructor takes both pairs, and the caller leaves
 * one pair unset.
 */
package com.elvevo.android.android.ui.activity.yuange;

/**
 * 动态的话题（subjectID、title）或标签（tagid、name），只填其中一组
 */
public class FitAllLabelData {
	private String subjectID;
	private String title;
	private String tagid;
	private String name;

	public FitAllLabelData(String subjectID, String title, String tagid,
			String name) {
		this.subjectID = subjectID;
		this.title = title;
		this.tagid = tagid;
		this.name = name;
	}
}
