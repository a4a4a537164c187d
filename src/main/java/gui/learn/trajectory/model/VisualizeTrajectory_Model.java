package gui.learn.trajectory.model;

import KB.Knowledge;
import KB.io.imp.KBSerializer;

import exception.ExKnowledgeNotExsist;

import gui.learn.trajectory.view.VisualizeTrajectory_View;

import java.io.IOException;

import learner.trajectory.model.Trajectory_Model;

import representation.APoint;

/**
 * Model of a trajectory picture: the knowledge last loaded, the start point and the view drawn on.
 */
public class VisualizeTrajectory_Model {

	/**
	 * Null until setStartPoint.
	 */
	protected APoint startPoint;
	protected VisualizeTrajectory_View view;
	/**
	 * Set only by reterieveKnowledge, and null until then.
	 */
	private Knowledge oldKnowledge;

	public VisualizeTrajectory_Model() {
	}

	/**
	 * Nothing reads the trajectory model, so it is not kept.
	 */
	public VisualizeTrajectory_Model(Trajectory_Model trajectory_model) {
	}

	public void setView(VisualizeTrajectory_View view) {
		this.view = view;
	}

	public void setStartPoint(APoint startPoint) {
		this.startPoint = startPoint;
	}

	/**
	 * Loads the knowledge stored at path and keeps it as the old knowledge.
	 */
	public Knowledge reterieveKnowledge(String path) throws IOException, ClassNotFoundException, ExKnowledgeNotExsist {
		// A missing or unreadable file throws before the assignment, so the last knowledge loaded
		// stays.
		oldKnowledge = new KBSerializer<Knowledge>().load(path);
		return oldKnowledge;
	}

	public Knowledge getOldKnowledge() {
		return oldKnowledge;
	}
}
