package com.gardebex.mobile.ui.favoris.epoxy;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.gardebex.mobile.ui.favoris.view.recyclerview.instructionsfavorites.InstructionsFavoritesCardModel_;
import com.gardebex.mobile.ui.favoris.view.recyclerview.section.FavoriSectionHeaderCardModel_;

import java.lang.IllegalStateException;
import java.lang.Override;
import java.lang.String;

/**
 * Epoxy's helper for GestionFavorisController, found by name when the controller is built: before
 * each build it gives every @AutoModel field a new model with its fixed negative id.
 */
public class GestionFavorisController_EpoxyHelper extends ControllerHelper<GestionFavorisController> {
  private final GestionFavorisController controller;

  private EpoxyModel instructionsFavoritesCard;

  private EpoxyModel favoritesSection;

  public GestionFavorisController_EpoxyHelper(GestionFavorisController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.instructionsFavoritesCard = new InstructionsFavoritesCardModel_();
    controller.instructionsFavoritesCard.id(-1);
    setControllerToStageTo(controller.instructionsFavoritesCard, controller);
    controller.favoritesSection = new FavoriSectionHeaderCardModel_();
    controller.favoritesSection.id(-2);
    setControllerToStageTo(controller.favoritesSection, controller);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(instructionsFavoritesCard, controller.instructionsFavoritesCard, "instructionsFavoritesCard", -1);
    validateSameModel(favoritesSection, controller.favoritesSection, "favoritesSection", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    if (expectedObject != actualObject) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    instructionsFavoritesCard = controller.instructionsFavoritesCard;
    favoritesSection = controller.favoritesSection;
  }
}
