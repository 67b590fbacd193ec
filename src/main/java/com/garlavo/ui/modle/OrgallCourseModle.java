/*
 * Groups three lists, of CourseModle, TrainModle and LiveModle items. Each is set and returned by
 * reference with no copying, so any list is null until its setter runs.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class OrgallCourseModle {
    private List<CourseModle> course;
    private List<TrainModle> train;
    private List<LiveModle> live;

    public List<CourseModle> getCourse() {
        return course;
    }

    public List<LiveModle> getLive() {
        return live;
    }

    public List<TrainModle> getTrain() {
        return train;
    }

    public void setCourse(List<CourseModle> course) {
        this.course = course;
    }

    public void setLive(List<LiveModle> live) {
        this.live = live;
    }

    public void setTrain(List<TrainModle> train) {
        this.train = train;
    }
}
