/*
 * Handles the planning screen's button actions and clicks on the trajectory picture. The
 * show-solution button builds a target from the settings view's fields, and a picture click builds
 * one from the click position. Both go through updateModel, which plans a start point for that
 * target from the knowledge selected in the tree, then has the model draw the predicted path.
 * Load-image opens a file chooser and builds a fresh picture view around this controller, which
 * the model then draws on. Errors are printed, and a failed plan also shows a dialog.
 */
package gui.plan.trajectory.controller;

import KB.trajectory.KB_Trajectory;

import debug.Debug;

import exception.ExKnowledgeNotExsist;
import exception.plan.ExNoPlanResult;

import gui.learn.trajectory.view.VisualizeTrajectory_View;
import gui.plan.trajectory.model.PlanTrajectory_Model;
import gui.plan.trajectory.view.PlanTrajectorySettings_View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;

import javax.swing.JOptionPane;

import planner.trajectory.manager.PlanTrajectory_Manager;

import representation.APoint;

public class PlanTrajectory_Controller implements ActionListener
, MouseListener{

	private PlanTrajectorySettings_View view;
	private PlanTrajectory_Model model;
	/**
	 * Replaced by a new view each time an image is loaded; the model is pointed at the newest one.
	 */
	private VisualizeTrajectory_View vtView;
	/**
	 * A new manager is created for every planning request.
	 */
	private PlanTrajectory_Manager ptm;
	
	public PlanTrajectory_Controller(PlanTrajectorySettings_View view, PlanTrajectory_Model model){
		this.view=view;
		this.model=model;
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source=e.getSource();
		// The event source is matched by identity against the settings view's buttons.
		if(source==view.getBtnShowSolution()){
			//get the specified knowledge and update the model
			try {
				APoint target=new APoint(view.getTargetX(),view.getTargetY());
				this.updateModel(target);
			} catch (IOException e1) {
				e1.printStackTrace();
			} catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			} catch (ExKnowledgeNotExsist e1) {
				e1.printStackTrace();
			}catch (Exception e1) {
				e1.printStackTrace();
			}
		}else if(source==view.getBtnLoadImage()){
			view.showJFileChooser();
			try {
				this.loadView(view.getFile().getPath());
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		
	}

	/**
	 * call the manager to make a plan for the given target, then update the model and the view with the result.
	 * @param target the point to be reached
	 * @throws Exception 
	 */
	private void updateModel(APoint target) throws Exception{
		ptm=new PlanTrajectory_Manager();
		try {
			// The selected tree path's name is the key for the stored knowledge. The cast means
			// non-trajectory knowledge raises a ClassCastException, which is not caught here and
			// reaches the caller's Exception handler.
			KB_Trajectory kb=(KB_Trajectory) model.reterieveKnowledge(view.getTree().getPathName(view.getTree().getSelectionPath()));
			APoint result = ptm.plan(target, kb);
			
			Debug.echo(this, result);
			
			// The planned point is the start, so the path is predicted from it toward the target's
			// x in steps of 3.
			model.setStartPoint(result);
			model.setTarget(target);
			model.updateModel(result,(int)result.getX(),(int)target.getX(), 3);
		}catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (ExKnowledgeNotExsist e) {
			e.printStackTrace();
		}catch (ExNoPlanResult e) {
			e.printStackTrace();
			// A null parent centres the dialog on screen; it shows the exception's text.
			JOptionPane.showMessageDialog(null, e);
		}
	}
	
	private void loadView(String path) throws Exception {
		// Passing this controller lets the new view send its events back here.
		vtView=new VisualizeTrajectory_View(this);
		model.setView(vtView);
		vtView.showImage(path);
	}

	@Override
	public void mouseClicked(MouseEvent me) {
		try {
			// The picture's offsets in the view, 5 and 45, move the click position into image
			// coordinates, e.g. a click at (105, 145) becomes the target (100, 100).
			APoint target=new APoint(me.getX()-VisualizeTrajectory_View.LEFT,me.getY()-VisualizeTrajectory_View.TOP);
			this.updateModel(target);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void mouseEntered(MouseEvent arg0) {
		
	}
	@Override
	public void mouseExited(MouseEvent arg0) {
		
	}
	@Override
	public void mousePressed(MouseEvent arg0) {
		
	}
	@Override
	public void mouseReleased(MouseEvent arg0) {
		
	}
}
