/*
 * Defines fourteen solid-mechanics calculators as static nested subclasses of
 * EquationPack.Equation, and builds the menu list that points to them. getListViewList emits a
 * section header and then one EntryItem per calculator, holding its display text, icon id and
 * binary class name. Each constructor creates Variable objects, gives them HTML-styled labels,
 * unit types and directions, and adds them to fresh inputs and outputs lists. Some inputs are
 * linked to a shape calculator through subEquationName. Each calculate runs initInputs, then a
 * closed-form formula on the variables' double values, then finalizeOutputs, and routes any
 * exception to showError.
 */
package com.talveto.EngEquations.EquationPacks;

import com.talveto.EngEquations.EntryItem;
import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.EquationPacks.ShapesI.ShapesI_Area;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_AreaMomentOfInertia;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_PolarMomentOfInertia;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_TorsionKFactor;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_TorsionQFactor;
import com.talveto.EngEquations.InlineSpinner;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.SectionItem;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1free.R;

import java.util.ArrayList;

/**
 * Holds the pack name and the menu builder. The equations live in static nested classes, so each
 * has a public no-argument constructor that needs no enclosing SolidMechanicsI instance.
 */
public class SolidMechanicsI extends EquationPack {
	
	// pack name
	public final static String name  = "Solid Mechanics Free";
	
	public String getName() { 
		return name;
	}
	
	@Override
	public ArrayList<String> getEquationNames() {

		return null;
	}

	// ListView " activity selector "
	@Override
	public ArrayList<Item> getListViewList() {
		// Builds a new list on every call. The section header is added first, and the fourteen
		// entries follow in the order they are added here.
		ArrayList<Item> items = new ArrayList<Item>();
		items.add(new SectionItem(name)); 
		// getName() on a nested class returns its binary name with '$', for example
		// "com.talveto.EngEquations.EquationPacks.SolidMechanicsI$SolidMechanicsI_AxialStress".
		// Each entry stores this string, so renaming or moving a nested class changes it.
		items.add(new EntryItem(SolidMechanicsI_AxialStress.text, SolidMechanicsI_AxialStress.image, SolidMechanicsI_AxialStress.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_AxialStrain.text, SolidMechanicsI_AxialStrain.image, SolidMechanicsI_AxialStrain.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_AxialDeflection.text, SolidMechanicsI_AxialDeflection.image, SolidMechanicsI_AxialDeflection.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_BendingStress.text, SolidMechanicsI_BendingStress.image, SolidMechanicsI_BendingStress.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_Stress2Strain.text, SolidMechanicsI_Stress2Strain.image, SolidMechanicsI_Stress2Strain.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_Strain2Stress.text, SolidMechanicsI_Strain2Stress.image, SolidMechanicsI_Strain2Stress.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_DirectShearStress.text, SolidMechanicsI_DirectShearStress.image, SolidMechanicsI_DirectShearStress.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_TransverseShearStress.text, SolidMechanicsI_TransverseShearStress.image, SolidMechanicsI_TransverseShearStress.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_TorsionalShearStress.text, SolidMechanicsI_TorsionalShearStress.image, SolidMechanicsI_TorsionalShearStress.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_TorsionalShearStressNonCirc.text, SolidMechanicsI_TorsionalShearStressNonCirc.image, SolidMechanicsI_TorsionalShearStressNonCirc.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_TorsionalAngularDeflection.text, SolidMechanicsI_TorsionalAngularDeflection.image, SolidMechanicsI_TorsionalAngularDeflection.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_TorsionalAngularDeflectionNonCirc.text, SolidMechanicsI_TorsionalAngularDeflectionNonCirc.image, SolidMechanicsI_TorsionalAngularDeflectionNonCirc.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_ThinWalledPressure.text, SolidMechanicsI_ThinWalledPressure.image, SolidMechanicsI_ThinWalledPressure.class.getName()));
		items.add(new EntryItem(SolidMechanicsI_ThickWalledPressure.text, SolidMechanicsI_ThickWalledPressure.image, SolidMechanicsI_ThickWalledPressure.class.getName()));

		return items;
	}
	
	/**
	 * Computes normal stress from an axial force and a cross-sectional area. Its static text and
	 * image are read by getListViewList without creating an instance.
	 */
	public static class SolidMechanicsI_AxialStress extends EquationPack.Equation {
		
		public final static String text  = "Axial Stress";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_axialstress;
		
		/**
		 * Kept as fields so calculate can reach the same Variable objects that the constructor
		 * placed in inputs and outputs. Each one is assigned during construction, so none is null
		 * afterwards.
		 */
		Variable appliedForce, crossSectionalArea, stress;
		
		public SolidMechanicsI_AxialStress() {
			
			// The text constant is copied into the inherited name field, so the menu label and the
			// equation title match.
			name = text;
			// Each instance gets new lists that replace whatever the fields held, so variables
			// added here belong to this equation alone.
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
			
			appliedForce = new Variable();
			appliedForce.name = "Applied Force (F)";
			appliedForce.unitType = Unit.Type.FORCE;
			appliedForce.direction = Unit.Direction.INPUT;
			inputs.add(appliedForce);
			
			crossSectionalArea = new Variable();
			// The label embeds HTML subscript tags, so it needs to be rendered as HTML for the
			// subscript to display instead of the raw tags.
			crossSectionalArea.name = "Cross-sectional Area (A<sub><small>o</small></sub>)";
			crossSectionalArea.unitType = Unit.Type.AREA;
			crossSectionalArea.direction = Unit.Direction.INPUT;
			// Stores ShapesI_Area's binary class name to tie this area input to that shape
			// calculator. Moving or renaming ShapesI_Area changes the stored string.
			crossSectionalArea.subEquationName = ShapesI_Area.class.getName();
			inputs.add(crossSectionalArea);

			stress = new Variable();
			stress.name = String.format("Stress (%s)","\u03C3"); 
			stress.unitType = Unit.Type.STRESS;  
			stress.direction = Unit.Direction.OUTPUT;
			// The illustration drawable is added first and the equation drawable second; the order
			// of the add calls is the order in the list.
			stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_axialstress);
			stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_axialstress);
			outputs.add(stress);
			
		}
		
		public void calculate() {
			try {
				
				initInputs(); // put the values from the text fields into the Variable.double values for this Equation
				
				// Stress is force over area, for example F = 1000 and A = 50 give 20. Because the
				// values are doubles, A = 0 yields Infinity, or NaN when F is also 0, rather than
				// throwing, so that case does not reach showError.
				stress.value = appliedForce.value / crossSectionalArea.value ;
				
				finalizeOutputs(); // move your results back out
				
			} catch (Exception e) {
				// Catches anything thrown in the try block, including from initInputs. A failure
				// before finalizeOutputs means this call pushes no result out.
				showError();
			}
		}
		
	}
	
	public static class SolidMechanicsI_AxialStrain extends EquationPack.Equation {
		
		public final static String text  = "Axial Strain";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_axialstrain;
		
		/**
		 * Both inputs are lengths, and the single output is the ratio between them.
		 */
		Variable changeInLength, originalLength, strain;
		
		public SolidMechanicsI_AxialStrain() {
			
			name = text;
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
			
			changeInLength = new Variable();
			changeInLength.name = "Change in Length (\u0394l)";
			changeInLength.unitType = Unit.Type.LENGTH;
			changeInLength.direction = Unit.Direction.INPUT;
			inputs.add(changeInLength);
			
			originalLength = new Variable();
			originalLength.name = "Original Length (l<sub><small>o</small></sub>)";
			originalLength.unitType = Unit.Type.LENGTH;
			originalLength.direction = Unit.Direction.INPUT;
			inputs.add(originalLength);
			
			strain = new Variable();
			strain.name = "Strain (\u03b5)";
			strain.unitType = Unit.Type.STRAIN;
			strain.direction = Unit.Direction.OUTPUT;
			strain.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_axialstrain);
			strain.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_axialstrain);
			outputs.add(strain);
			
		}
		
		public void calculate() {
			try {
				
				initInputs(); // put the values from the text fields into the Variable.double values for this Equation
				
				// Strain is the dimensionless ratio of the change in length to the original
				// length: Δl = 0.5 and l = 100 give 0.005. Both inputs carry Unit.Type.LENGTH, so
				// their units cancel when they are in the same unit.
				strain.value=changeInLength.value/originalLength.value;
				
				finalizeOutputs(); // move your results back out
				
			} catch (Exception e) {
				showError();
			}
		}
		
	}
	
	public static class SolidMechanicsI_AxialDeflection extends EquationPack.Equation {
		
		public final static String text  = "Axial Deflection";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_axialdeflection;
		
		/**
		 * Four inputs feed a single deflection output. The declaration order differs from the
		 * order in which they are added to inputs.
		 */
		Variable force, length, modulus, area, deflection;
		
		public SolidMechanicsI_AxialDeflection() {
			
			name = text;
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
			
			force = new Variable();
			force.name = "Axial Force (P)";  
			force.unitType = Unit.Type.FORCE;  
			force.direction = Unit.Direction.INPUT;
			inputs.add(force);

			length = new Variable();
			length.name = "Part Length (L)";  
			length.unitType = Unit.Type.LENGTH; 
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			modulus = new Variable();
			modulus.name = String.format("Young's Modulus (%s)","E");  
			// Young's modulus has the dimensions of stress, so it is tagged STRESS, as the modulus
			// inputs are in the other classes.
			modulus.unitType = Unit.Type.STRESS;
			modulus.direction = Unit.Direction.INPUT;
			inputs.add(modulus);
			
			area = new Variable();
			area.name = "Cross-sectional Area (A)";  
			area.unitType = Unit.Type.AREA;  
			area.direction = Unit.Direction.INPUT;
			// Uses the same ShapesI_Area link as the axial stress area input.
			area.subEquationName = ShapesI_Area.class.getName();
			inputs.add(area);

			deflection = new Variable();
			deflection.name = String.format("Deflection (%s)","\u03B4");  
			deflection.unitType = Unit.Type.LENGTH;  
			deflection.direction = Unit.Direction.OUTPUT;
			deflection.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_axialdeflection);
			deflection.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_axialdeflection);
			outputs.add(deflection);

		}
		
		public void calculate() {
			try {
				
				initInputs(); // put the values from the text fields into the Variable.double values for this Equation
				
				// δ = PL/(EA). For example, P = 1000, L = 2000, E = 200000 and A = 100 give
				// 2,000,000 / 20,000,000 = 0.1. Because E·A is grouped in parentheses, both divide
				// the numerator, and a zero in either gives Infinity or NaN.
				deflection.value = (force.value * length.value) / (modulus.value * area.value);
				
				finalizeOutputs(); // move your results back out
				
			} catch (Exception e) {
				showError();
			}
		}
		
	}
		
	public static class SolidMechanicsI_BendingStress extends EquationPack.Equation {
		
		public final static String text  = "Bending Stress";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_bendingstress;
		
		/**
		 * distNa is the distance from the neutral axis, y in the label.
		 */
		Variable moment, distNa, areaMomentOfInertia, stress;
		
		public SolidMechanicsI_BendingStress() {
			
			name = text; 
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
			
			moment = new Variable();
			moment.name = "Moment (M)"; 
			moment.unitType = Unit.Type.MOMENT; 
			moment.direction = Unit.Direction.INPUT;
			inputs.add(moment);
			
			distNa = new Variable();
			distNa.name = "Distance from Neutral Axis (y)"; 
			distNa.unitType = Unit.Type.LENGTH; 
			distNa.direction = Unit.Direction.INPUT;
			inputs.add(distNa);
			
			areaMomentOfInertia = new Variable();
			areaMomentOfInertia.name = "Cross-Section's Area Moment of Inertia (I)"; 
			areaMomentOfInertia.unitType = Unit.Type.INERTIA; 
			areaMomentOfInertia.direction = Unit.Direction.INPUT;
			// Links the inertia input to ShapesII_AreaMomentOfInertia by its binary class name.
			areaMomentOfInertia.subEquationName = ShapesII_AreaMomentOfInertia.class.getName();
			inputs.add(areaMomentOfInertia);
			
			stress = new Variable();
			stress.name = String.format("Stress (%s)","\u03C3"); 
			stress.unitType = Unit.Type.STRESS; 
			stress.direction = Unit.Direction.OUTPUT;
			stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_bendingstress);
			stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_bendingstress);
			outputs.add(stress);
			
		}
		
		public void calculate() {
			try {
				
				initInputs(); 
				
				// σ = My/I. For example, M = 500000, y = 10 and I = 1000000 give 5. The sign of y
				// carries through, so a negative distance gives a stress of equal size and
				// opposite sign.
				stress.value = (moment.value * distNa.value) / areaMomentOfInertia.value ;

				finalizeOutputs(); 
				
			} catch (Exception e) {
				showError();
			}
		}
		
	}
	
	public static class SolidMechanicsI_Stress2Strain extends EquationPack.Equation {
		
		public final static String text  = "Convert Stress to Strain";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_stress2strain;
		
		/**
		 * E here is the Young's modulus input, tagged STRESS.
		 */
		Variable stress, E, strain;
		
		public SolidMechanicsI_Stress2Strain() {
			
			name = text; 
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
			
			
			stress = new Variable();
			stress.name = String.format("Stress (%s)","\u03C3");  
			stress.unitType = Unit.Type.STRESS;  
			stress.direction = Unit.Direction.INPUT;
			inputs.add(stress);
			
			E = new Variable();
			E.name = String.format("Young's Modulus (%s)","E");  
			E.unitType = Unit.Type.STRESS;  
			E.direction = Unit.Direction.INPUT;
			inputs.add(E);

			strain = new Variable();
			strain.name = String.format("Strain (%s)","\u03B5");  
			strain.unitType = Unit.Type.STRAIN;  
			strain.direction = Unit.Direction.OUTPUT;
			strain.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_stress2strain);
			strain.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_stress2strain);
			outputs.add(strain);
			
		}
		
		public void calculate() {
			try {
				
				initInputs(); // put the values from the text fields into the Variable.double values for this Equation
				
				// The inverse of Strain2Stress: σ = 200 with E = 200000 gives 0.001. Feeding 0.001
				// back into Strain2Stress with the same E returns 200.
				strain.value = stress.value / E.value;

				finalizeOutputs(); // move your results back out
				
			} catch (Exception e) {
				showError();
			}
		}
		
	}
	
	public static class SolidMechanicsI_Strain2Stress extends EquationPack.Equation {
		
		public final static String text  = "Convert Strain to Stress";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_strain2stress;
		
		/**
		 * Uses the same three quantities as Stress2Strain, with strain and stress swapping
		 * direction.
		 */
		Variable strain, E, stress;
		
		public SolidMechanicsI_Strain2Stress() {
			
			name = text; 
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
			
			strain = new Variable();
			strain.name = String.format("Strain (%s)","\u03B5");  
			strain.unitType = Unit.Type.STRAIN;  
			strain.direction = Unit.Direction.INPUT;
			inputs.add(strain);
			
			E = new Variable();
			E.name = String.format("Young's Modulus (%s)","E");  
			E.unitType = Unit.Type.STRESS;  
			E.direction = Unit.Direction.INPUT;
			inputs.add(E);

			stress = new Variable();
			stress.name = String.format("Stress (%s)","\u03C3");  
			stress.unitType = Unit.Type.STRESS;  
			stress.direction = Unit.Direction.OUTPUT;
			stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_strain2stress);
			stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_strain2stress);
			outputs.add(stress);
			
		}
		
		public void calculate() {
			try {
				
				initInputs(); 
				
				// A plain product with no division, so zero inputs give 0 instead of Infinity. For
				// example, ε = 0.001 and E = 200000 give 200.
				stress.value = strain.value * E.value;

				finalizeOutputs(); 
				
			} catch (Exception e) {
				showError();
			}
		}
		
	}
	
	public static class SolidMechanicsI_DirectShearStress extends EquationPack.Equation {
		
		public final static String text  = "Direct Shear Stress";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_directshearstress;
		
		/**
		 * Uses the same field names as the axial stress class, but the labels describe shear force
		 * and shear stress.
		 */
		Variable appliedForce, crossSectionalArea, stress;
		
		public SolidMechanicsI_DirectShearStress() {
			
			name = text; 
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();

			appliedForce = new Variable();
			appliedForce.name = "Shear Force (V)";
			appliedForce.unitType = Unit.Type.FORCE;
			appliedForce.direction = Unit.Direction.INPUT;
			inputs.add(appliedForce);
			
			crossSectionalArea = new Variable();
			crossSectionalArea.name = "Cross-sectional Area (A<sub><small>o</small></sub>)";
			crossSectionalArea.unitType = Unit.Type.AREA;
			crossSectionalArea.direction = Unit.Direction.INPUT;
			crossSectionalArea.subEquationName = ShapesI_Area.class.getName();
			inputs.add(crossSectionalArea);

			stress = new Variable();
			stress.name = String.format("Shear Stress (%s)","\u03C4"); 
			stress.unitType = Unit.Type.STRESS;  
			stress.direction = Unit.Direction.OUTPUT;
			stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_directshearstress);
			stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_directshearstress);
			outputs.add(stress);
			
		}
		
		public void calculate() {
			try {
				
				initInputs(); 
				
				// Average shear stress τ = V/A: V = 3000 and A = 150 give 20.
				stress.value = appliedForce.value / crossSectionalArea.value ;

				finalizeOutputs(); 
				
			} catch (Exception e) {
				showError();
			}
		}
		
	}
	
	public static class SolidMechanicsI_TransverseShearStress extends EquationPack.Equation {
		
		public final static String text  = "Transverse Shear Stress";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_transverseshearstress;
		
		/**
		 * crossSectionType holds a spinner choice, not a numeric input. calculate turns that
		 * choice into a multiplier.
		 */
		Variable appliedForce, crossSectionType, crossSectionalArea, stress;
		
		public SolidMechanicsI_TransverseShearStress() {

			name = text;
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
		
			appliedForce = new Variable();
			appliedForce.name = "Shear Force (V)";
			appliedForce.unitType = Unit.Type.FORCE;
			appliedForce.direction = Unit.Direction.INPUT;
			inputs.add(appliedForce);
			
			// This variable gets no unitType or direction. It is flagged isSpinner with the
			// CROSS_SECTION_TYPE spinner type, and calculate reads its selected position, not its
			// value.
			crossSectionType = new Variable();
			crossSectionType.name = String.format("Cross-Section Type (%s)","\u03B1"); 
			crossSectionType.spinnerType=InlineSpinner.Type.CROSS_SECTION_TYPE;
			crossSectionType.isSpinner = true;
			inputs.add(crossSectionType);
			
			crossSectionalArea = new Variable();
			crossSectionalArea.name = "Cross-sectional Area (A<sub><small>o</small></sub>)";
			crossSectionalArea.unitType = Unit.Type.AREA;
			crossSectionalArea.direction = Unit.Direction.INPUT;
			crossSectionalArea.subEquationName = ShapesI_Area.class.getName();
			inputs.add(crossSectionalArea);

			stress = new Variable();
			stress.name = String.format("Shear Stress (%s)","\u03C4"); 
			stress.unitType = Unit.Type.STRESS;  
			stress.direction = Unit.Direction.OUTPUT;
			stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_transverseshearstress);
			// Two equation drawables follow the illustration, so this output carries three images
			// in all.
			stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_transverseshearstress_1);
			stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_transverseshearstress_2);
			outputs.add(stress);			
		}
		public void calculate() {
			try {
				initInputs(); 
				// cSecType starts at 0. A position other than 0, 1 or 2 leaves it at 0, and the
				// computed stress is then 0 instead of an error.
				double cSecType=0;
				// calculate alpha based on cross section type
				final int crossSectionPosition = crossSectionType.spinnerField.getSelectedItemPosition();
				// The mapping from position to factor depends on the order of the spinner's items,
				// so reordering them changes which factor applies. A null spinnerField would throw
				// a NullPointerException, which is caught and shown through showError.
				if (crossSectionPosition == 0) { // Rectangular
					cSecType = 1.5;
				} else if (crossSectionPosition == 1) { //Circular Solid
					// Written as 4.0/3.0 so the division is done in floating point; 4/3 in int
					// arithmetic would give 1.
					cSecType = 4.0/3.0;
				} else if (crossSectionPosition == 2) { //Circular Tube
					cSecType = 2;
				}
				// τmax = αV/A. For a rectangle (α = 1.5), V = 1200 and A = 400 give 4.5. The same
				// inputs give 4.0 for a solid circle (α ≈ 1.333) and 6 for a tube (α = 2).
				stress.value = (cSecType * appliedForce.value) / crossSectionalArea.value ;
				finalizeOutputs(); 
				
			} catch (Exception e) {
				showError();
			}
		}
	}
		
	public static class SolidMechanicsI_TorsionalShearStress extends EquationPack.Equation {
		
		public final static String text  = "Torsional Shear Stress - (Circular)";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_torsionalshearstress;
		
		/**
		 * rad is the radial distance r used for the stress at that point.
		 */
		Variable moment, rad, polarMomentOfInertia, stress;
		
		public SolidMechanicsI_TorsionalShearStress() {
			
			name = text; 
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
			
			moment = new Variable();
			moment.name = "Torque (T)";
			moment.unitType = Unit.Type.MOMENT;
			moment.direction = Unit.Direction.INPUT;
			inputs.add(moment);

			rad = new Variable();
			rad.name = "Distance from Neutral Axis (r)";
			rad.unitType = Unit.Type.LENGTH;
			rad.direction = Unit.Direction.INPUT;
			inputs.add(rad);

			polarMomentOfInertia = new Variable();
			polarMomentOfInertia.name = "Cross-Section's Polar Moment of Inertia (J)";
			polarMomentOfInertia.unitType = Unit.Type.INERTIA;
			polarMomentOfInertia.direction = Unit.Direction.INPUT;
			// Links J to ShapesII_PolarMomentOfInertia, the shape calculator that the circular
			// twist class also uses.
			polarMomentOfInertia.subEquationName = ShapesII_PolarMomentOfInertia.class.getName();
			inputs.add(polarMomentOfInertia);

			stress = new Variable();
			stress.name = String.format("Shear Stress (%s)","\u03C4"); 
			stress.unitType = Unit.Type.STRESS;  
			stress.direction = Unit.Direction.OUTPUT;
			stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_torsionalshearstress);
			stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_torsionalshearstress);
			outputs.add(stress);
			
		}
		
		public void calculate() {
			try {
				
				initInputs(); 
				
				// τ = Tr/J. For example, T = 1000000, r = 20 and J = 2500000 give 8. r = 0 gives
				// 0.
				stress.value = (moment.value * rad.value) / polarMomentOfInertia.value ;

				finalizeOutputs(); 
				
			} catch (Exception e) {
				showError();
			}
		}
		
	}
	
	public static class SolidMechanicsI_TorsionalShearStressNonCirc extends EquationPack.Equation {
		
		public final static String text  = "Torsional Shear Stress - (Non Circ)";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_torsionalshearstress_noncirc;
		
		/**
		 * Takes no radius input. The shape enters only through the Q factor.
		 */
		Variable moment, qfactor, stress;
		
		public SolidMechanicsI_TorsionalShearStressNonCirc() {

			name = text;
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
		
			moment = new Variable();
			moment.name = "Torque (T)";
			moment.unitType = Unit.Type.MOMENT;
			moment.direction = Unit.Direction.INPUT;
			inputs.add(moment);
			
			qfactor = new Variable();
			qfactor.name = "Torshion Q Factor (Q)";
			// Q is tagged LEN3, a length cubed, so that torque divided by it comes out in stress
			// units.
			qfactor.unitType = Unit.Type.LEN3;
			qfactor.direction = Unit.Direction.INPUT;
			// Links Q to ShapesII_TorsionQFactor, which supplies a value for the chosen shape.
			qfactor.subEquationName = ShapesII_TorsionQFactor.class.getName();
			inputs.add(qfactor);
			
			stress = new Variable();
			stress.name = String.format("Max Shear Stress (%s)","\u03C3<sub><small>max</small></sub>"); 
			stress.unitType = Unit.Type.STRESS;  
			stress.direction = Unit.Direction.OUTPUT;
			stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_torsionalshearstress_noncirc);
			stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_torsionalshearstress_noncirc);
			outputs.add(stress);			
		}
		public void calculate() {
			try {
				initInputs(); 
				// τmax = T/Q. For example, T = 100000 and Q = 2000 give 50. Q = 0 yields Infinity
				// instead of an exception.
				stress.value = moment.value / qfactor.value ;
				finalizeOutputs(); 
				
			} catch (Exception e) {
				showError();
			}
		}
	}
	
	public static class SolidMechanicsI_TorsionalAngularDeflection extends EquationPack.Equation {
		
		public final static String text  = "Torsional Twist - (Circular)";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_torsionalangulardeflection_circ;
		
		/**
		 * polarJ plays the role of J, and modulus is the shear modulus G rather than Young's
		 * modulus.
		 */
		Variable moment, length, polarJ, modulus, angle;
		
		public SolidMechanicsI_TorsionalAngularDeflection() {
			
			name = text; 
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
			
			moment = new Variable();
			moment.name = "Torque (T)";
			moment.unitType = Unit.Type.MOMENT;
			moment.direction = Unit.Direction.INPUT;
			inputs.add(moment);
			
			length = new Variable();
			length.name = "Length (L)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			polarJ = new Variable();
			polarJ.name = "Cross-section's Polar Moment of Inertia (J)";
			polarJ.unitType = Unit.Type.INERTIA;
			polarJ.direction = Unit.Direction.INPUT;
			polarJ.subEquationName = ShapesII_PolarMomentOfInertia.class.getName();
			inputs.add(polarJ);
			
			modulus = new Variable();
			modulus.name = "Shear Modulus (G)";  
			modulus.unitType = Unit.Type.STRESS; 
			modulus.direction = Unit.Direction.INPUT;
			inputs.add(modulus);

			angle = new Variable();
			angle.name = String.format("Max Angular Deflection (%s)","\u03B8<sub><small>max</small></sub>");
			// Tagged ANGLE. With consistent input units the formula's quotient is dimensionless,
			// which is radians.
			angle.unitType = Unit.Type.ANGLE;
			angle.direction = Unit.Direction.OUTPUT;
			angle.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_torsionalangulardeflection_circ);
			angle.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_torsionalangulardeflection_circ);
			outputs.add(angle);

		}
		
		public void calculate() {
			try {
				
				initInputs(); 
				
				// θ = TL/(JG). For example, T = 1000000, L = 1000, J = 10000000 and G = 80000 give
				// 1e9 / 8e11 = 0.00125. J and G are grouped in parentheses, so both divide the
				// numerator.
				angle.value = (moment.value*length.value)/(polarJ.value*modulus.value);
				
				finalizeOutputs();
				
			} catch (Exception e) {
				showError();
			}
		}
		
	}
	
	public static class SolidMechanicsI_TorsionalAngularDeflectionNonCirc extends EquationPack.Equation {
		
		public final static String text  = "Torsional Twist - (Non Circ)";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_torsionalangulardeflection_noncirc;
		
		/**
		 * Has the same layout as the circular twist, except that kfactor replaces polarJ.
		 */
		Variable moment, length, kfactor, modulus, angle;
		
		public SolidMechanicsI_TorsionalAngularDeflectionNonCirc() {
			
			name = text; 
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
			
			moment = new Variable();
			moment.name = "Torque (T)";
			moment.unitType = Unit.Type.MOMENT;
			moment.direction = Unit.Direction.INPUT;
			inputs.add(moment);
			
			length = new Variable();
			length.name = "Length (L)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			kfactor = new Variable();
			kfactor.name = "Torshion K Factor (K)";
			// K is tagged INERTIA (a length to the fourth), the same unit type as J, because it
			// takes J's place in the formula.
			kfactor.unitType = Unit.Type.INERTIA;
			kfactor.direction = Unit.Direction.INPUT;
			kfactor.subEquationName = ShapesII_TorsionKFactor.class.getName();
			inputs.add(kfactor);
			
			modulus = new Variable();
			modulus.name = "Shear Modulus (G)";  
			modulus.unitType = Unit.Type.STRESS; 
			modulus.direction = Unit.Direction.INPUT;
			inputs.add(modulus);

			angle = new Variable();
			angle.name = String.format("Max Angular Deflection (%s)","\u03B8<sub><small>max</small></sub>");
			angle.unitType = Unit.Type.ANGLE;  
			angle.direction = Unit.Direction.OUTPUT;
			angle.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_torsionalangulardeflection_noncirc);
			angle.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_torsionalangulardeflection_noncirc);
			outputs.add(angle);

		}
		
		public void calculate() {
			try {
				initInputs();
				// θ = TL/(KG). For example, T = 50000, L = 500, K = 2000 and G = 25000 give
				// 25,000,000 / 50,000,000 = 0.5.
				angle.value = (moment.value*length.value)/(kfactor.value*modulus.value);
				finalizeOutputs();
			} catch (Exception e) {
				showError();
			}
		}
		
	}
	
	public static class SolidMechanicsI_ThinWalledPressure extends EquationPack.Equation {
		
		public final static String text  = "Thin-walled Pressure Vessels";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_thinwalledpressurevessel;
		
		/**
		 * Three inputs feed three stress outputs, one for each direction in the vessel wall.
		 */
		Variable pressure, radius, thickness, tangentialStress, axialStress, radialStress;
		
		public SolidMechanicsI_ThinWalledPressure() {
			
			name = text; 
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
			
			pressure = new Variable();
			pressure.name = "Pressure (p)"; 
			// Pressure has the dimensions of stress, so it is tagged STRESS, which keeps its units
			// consistent with the outputs.
			pressure.unitType = Unit.Type.STRESS; 
			pressure.direction = Unit.Direction.INPUT;
			inputs.add(pressure);
			
			radius = new Variable();
			radius.name = "Mean Radius (r)"; 
			radius.unitType = Unit.Type.LENGTH; 
			radius.direction = Unit.Direction.INPUT;
			inputs.add(radius);
			
			thickness = new Variable();
			thickness.name = "Thickness (t)"; 
			thickness.unitType = Unit.Type.LENGTH; 
			thickness.direction = Unit.Direction.INPUT;
			inputs.add(thickness);
			
			tangentialStress = new Variable();
			tangentialStress.name = String.format("Tangential Stress (%s)","\u03C3<sub><small>t</small></sub>"); 
			tangentialStress.unitType = Unit.Type.STRESS; 
			tangentialStress.direction = Unit.Direction.OUTPUT;
			// The outputs are added in the order tangential, axial, radial. None of the images is
			// attached here.
			outputs.add(tangentialStress);
			
			axialStress = new Variable();
			axialStress.name = String.format("Axial Stress (%s)","\u03C3<sub><small>a</small></sub>"); 
			axialStress.unitType = Unit.Type.STRESS; 
			axialStress.direction = Unit.Direction.OUTPUT;
			outputs.add(axialStress); 
			
			radialStress = new Variable();
			radialStress.name = String.format("Radial Stress (%s)","\u03C3<sub><small>r</small></sub>"); 
			radialStress.unitType = Unit.Type.STRESS; 
			radialStress.direction = Unit.Direction.OUTPUT;
			// All four drawables go on radialStress, the last output: the illustration, then the
			// axial, tangential and radial equation images.
			radialStress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_thinwalledpressurevessel);
			radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thinwalledpressurevessel_a);
			radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thinwalledpressurevessel_t);
			radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thinwalledpressurevessel_r);
			outputs.add(radialStress);

		}
		
		public void calculate() {
			try {
				
				initInputs(); 
				
				// σt = pr/t. For example, p = 2, r = 500 and t = 10 give 100. t = 0 yields
				// Infinity.
				tangentialStress.value = ( pressure.value * radius.value) / thickness.value ;
				// The axial stress is the same quotient halved, so with the numbers above it is
				// 50, always half of σt.
				axialStress.value = ( pressure.value * radius.value) / thickness.value / 2.0  ;
				// The radial stress is set to 0 whatever the inputs.
				radialStress.value = 0.0 ; 

				finalizeOutputs();
				
			} catch (Exception e) {
				showError();
			}
		}
		
	}

	public static class SolidMechanicsI_ThickWalledPressure extends EquationPack.Equation {
		
		public final static String text  = "Thick-walled Pressure Vessels";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_thickwalledpressurevessel;
		
		/**
		 * The inputs are the outer and inner pressures, the outer and inner radii, and r, the
		 * radius at which the three stresses are evaluated. No range check is made on r.
		 */
		Variable po, pi, ro, ri, r, tangentialStress, axialStress, radialStress;
		
		public SolidMechanicsI_ThickWalledPressure() {
			
			name = text; 
			inputs=new ArrayList<Variable>();
			outputs=new ArrayList<Variable>();
			
			po = new Variable();
			po.name = "Outer Pressure (p<sub><small>o</small></sub>)"; 
			po.unitType = Unit.Type.STRESS; 
			po.direction = Unit.Direction.INPUT;
			inputs.add(po);
			
			pi = new Variable();
			pi.name = "Inner Pressure (p<sub><small>i</small></sub>)"; 
			pi.unitType = Unit.Type.STRESS; 
			pi.direction = Unit.Direction.INPUT;
			inputs.add(pi);
			
			ro = new Variable();
			ro.name = "Outer Radius (r<sub><small>o</small></sub>)"; 
			ro.unitType = Unit.Type.LENGTH; 
			ro.direction = Unit.Direction.INPUT;
			inputs.add(ro);
			
			ri = new Variable();
			ri.name = "Inner Radius (r<sub><small>i</small></sub>)"; 
			ri.unitType = Unit.Type.LENGTH; 
			ri.direction = Unit.Direction.INPUT;
			inputs.add(ri);
			
			r = new Variable();
			r.name = "Radius of Interest (r)"; 
			r.unitType = Unit.Type.LENGTH; 
			r.direction = Unit.Direction.INPUT;
			inputs.add(r);
			
			
			tangentialStress = new Variable();
			tangentialStress.name = String.format("Tangential Stress (%s)","\u03C3<sub><small>t</small></sub>"); 
			tangentialStress.unitType = Unit.Type.STRESS; 
			tangentialStress.direction = Unit.Direction.OUTPUT;
			outputs.add(tangentialStress);
			
			axialStress = new Variable();
			axialStress.name = String.format("Axial Stress (%s)","\u03C3<sub><small>a</small></sub>"); 
			axialStress.unitType = Unit.Type.STRESS; 
			axialStress.direction = Unit.Direction.OUTPUT;
			outputs.add(axialStress); 
			
			radialStress = new Variable();
			radialStress.name = String.format("Radial Stress (%s)","\u03C3<sub><small>r</small></sub>"); 
			radialStress.unitType = Unit.Type.STRESS; 
			radialStress.direction = Unit.Direction.OUTPUT;
			// As in the thin-walled class, every drawable is attached to radialStress. Here the
			// equation images are in the order tangential, axial, radial.
			radialStress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_thickwalledpressurevessel);
			radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thickwalledpressurevessel_t);
			radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thickwalledpressurevessel_a);
			radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thickwalledpressurevessel_r);
			outputs.add(radialStress);

		}
		
		public void calculate() {
			try {
				
				// The uniform and differential terms both divide by ro² − ri², computed from the
				// values read here. ro equal to ri makes that denominator zero, so every output
				// becomes Infinity or NaN. r = 0 does the same to the differential term.
				initInputs(); 
				
				// Uniformly Distributed Stress
				double uniformStress = ( ( pi.value * Math.pow(ri.value,2) ) - ( po.value * Math.pow(ro.value,2) ) ) / (Math.pow(ro.value,2)-Math.pow(ri.value,2)) ;
				
				// Differentially Distributed Stress
				double differentialStress = ( Math.pow(ri.value,2) * Math.pow(ro.value,2) * (pi.value-po.value) ) / (Math.pow(r.value,2)*(Math.pow(ro.value,2)-Math.pow(ri.value,2))) ;
				
				// Find 3 directional Stress Components
				tangentialStress.value = uniformStress + differentialStress ;
				// The axial component keeps only the uniform term. For example, pi = 10, po = 0,
				// ri = 50 and ro = 100 give a uniform term of 25000 / 7500 ≈ 3.333, which is the
				// axial stress at every r.
				axialStress.value = uniformStress  ;
				// The radial stress is the difference of the two terms, and the tangential stress,
				// set just above, is their sum. With the same numbers at r = 50, the differential
				// term is 2.5e8 / 18,750,000 ≈ 13.333, giving σt ≈ 16.667 and σr = −10, which is
				// −pi at the inner wall. At r = 100 the term is ≈ 3.333, giving σr = 0, which is
				// −po at the outer wall.
				radialStress.value = uniformStress - differentialStress ;
				
				finalizeOutputs();
				
			} catch (Exception e) {
				// A failure anywhere in the block, including in initInputs, skips all three
				// assignments and finalizeOutputs.
				showError();
			}
		}
		
	}

}
